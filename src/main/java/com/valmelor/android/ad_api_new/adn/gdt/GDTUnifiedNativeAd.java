/*
 * Keeps a GDT self-rendered native ad's data inside a GroMore custom native ad, so that GroMore's
 * native flow can carry a GDT ad.
 */
package com.valmelor.android.ad_api_new.adn.gdt;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A GDT self-rendered native ad handed to GroMore. */
public class GDTUnifiedNativeAd extends GMCustomNativeAd {
    private final NativeUnifiedADData adData;

    public GDTUnifiedNativeAd(Context context, NativeUnifiedADData adData, GMAdSlotNative slot) {
        this.adData = adData;
    }
}
