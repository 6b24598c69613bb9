/*
 * Builds small parameter maps for click, request and show events and posts them through
 * NetManager.doAdPost, but only while AppSettings.logDialog is true. Each public method puts type,
 * placement and a third value under keys from StringDecoder.decode into a fresh HashMap, then
 * hands it to netReq. netReq posts to an endpoint that also comes from StringDecoder.decode. The
 * callback reads the response body and drops it, and it ignores failures, so callers get no result
 * back.
 */
package com.valmelor.android.base_api.otj;

import com.valmelor.android.base_api_net.NetManager;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.settings.AppSettings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OTJ {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CLICK_LOCKNEWS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CLICK_PAGESTORY_JUMP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CLICK_PAGESTORY_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 开关打开时上报统计参数
     */
    private static void netReq(Map<String, Object> params) {
        // The check runs on every call, so a change to AppSettings.logDialog at runtime affects
        // the next event. While it is off, the caller's map is built and then discarded.
        if (!AppSettings.logDialog) {
            return;
        }
        NetManager.getInstance().doAdPost(AppContext.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                params,
                new Callback() {
                    // Network errors end here without a retry or any other effect on the caller.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String result = response.body().string();
                    }
                });
    }

    public static void onClick(String type, String placement, String errorCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placement);
        // The third value joins a decoded prefix with errorCode. A null errorCode becomes the text
        // null through concatenation.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
        netReq(params);
    }

    /**
     * Unlike onClick, this method fills the third entry with a decoded constant rather than a
     * value supplied by the caller.
     */
    public static void onReq(String type, String placement) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placement);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        netReq(params);
    }

    public static void onShow(String type, String placement, String errorCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placement);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        netReq(params);
    }
}
