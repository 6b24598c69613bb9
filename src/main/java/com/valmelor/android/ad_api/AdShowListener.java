/*
 * Implements every AdListener hook as empty, so no loading indicator shows and no page is left
 * when the ad ends.
 */
package com.valmelor.android.ad_api;

import com.valmelor.android.wifimaster.outlive.view.AdListener;

/** AdShower's listener: a screen-level ad shows over the page, which goes on as it is. */
public class AdShowListener implements AdListener {
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void toNextAndFinish() {
    }

    @Override
    public void onComplete() {
    }
}
