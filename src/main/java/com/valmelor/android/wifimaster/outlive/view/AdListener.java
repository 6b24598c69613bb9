package com.valmelor.android.wifimaster.outlive.view;

/** What an ad scope tells the page it serves. */
public interface AdListener {
    void showLoading();

    void hideLoading();

    /** An ad is under way: the page may go on to the next one. */
    void toNextAndFinish();

    /** The placement's ads are done. */
    void onComplete();
}
