/*
 * Reads two device identifiers through the Umeng SDK. getUmid hands back the tracker's UMID
 * unchanged. fetchOaid fills the OAID kept by DeviceUtils only while that value is still empty,
 * and stores whatever the asynchronous Umeng callback later delivers.
 */
package com.valmelor.android.analytics.event;

import android.content.Context;
import android.text.TextUtils;

import com.valmelor.android.base_api_net.utils.DeviceUtils;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.StringDecoder;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.tracker.TrackerManager;

public class DeviceIdentifiers {

    /**
     * Whatever TrackerManager.getUMID yields is returned as is; the decode calls after it do not
     * touch umid.
     */
    public static String getUmid(Context context) {
        String umid = TrackerManager.getUMID(context);
        // The decoded strings below are not used further.
        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String UMeng = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + umid;
        return umid;
    }

    // Asks Umeng for the OAID only when none is stored yet.
    public static void fetchOaid() {
        String oaid = DeviceUtils.getOaId();
        // TextUtils.isEmpty treats null and "" alike, so the SDK is asked only while the stored
        // OAID is null or empty.
        if (!TextUtils.isEmpty(oaid)) {
            return;
        }
        // The lookup is asynchronous: fetchOaid returns before the value arrives, so a caller
        // reading DeviceUtils.getOaId right afterwards can still see it empty, and two quick calls
        // can both start a request.
        UMConfigure.getOaid(AppContext.getContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String receivedOaid) {
                // The received value is stored even if it is empty, and in that case the next
                // fetchOaid call asks the SDK again.
                DeviceUtils.setOaId(receivedOaid);
            }
        });
    }
}
