/*
 * Wraps one GDT express view so that GroMore can treat it as its own native ad and later release
 * it. Callers show the ad by taking getExpressView and adding that view to a layout.
 */
package com.valmelor.android.ad_api_new.adn.gdt;

import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeExpressADView;

/** A GDT template-rendered native ad handed to GroMore; its view is the ad. */
public class GDTExpressAdWrapper extends GMCustomNativeAd {
    private NativeExpressADView expressView;

    public GDTExpressAdWrapper(NativeExpressADView expressView, GMAdSlotNative slot) {
        this.expressView = expressView;
    }

    public NativeExpressADView getExpressView() {
        return expressView;
    }

    @Override
    public void onDestroy() {
        // Detaching first leaves no layout holding the view, and the null check lets a second
        // onDestroy pass without error.
        if (expressView != null && expressView.getParent() != null) {
            ((ViewGroup) expressView.getParent()).removeView(expressView);
        }
        // From here on, getExpressView returns null.
        expressView = null;
    }
}
