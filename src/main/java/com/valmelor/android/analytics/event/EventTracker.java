/*
 * Wraps the analytics SDK: it starts the SDK and forwards named events, with or without
 * parameters, using the application-wide context from AppContext. It also posts an event name over
 * HTTP through NetManager, attaching the current tag and the device UUID after BasicParamsTools
 * encodes them. Events are dropped silently only where onEvent sees an empty id.
 */
package com.valmelor.android.analytics.event;

import android.text.TextUtils;

import com.valmelor.android.base_api_net.BasicParamsTools;
import com.valmelor.android.base_api_net.NetManager;
import com.valmelor.android.base_api_net.utils.DeviceUtils;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.common.settings.AppSettings;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EventTracker {

    /** Starts the analytics service; the start-up runs it once the user has agreed. */
    public static void track() {
        // Uses AppConfig.appKey and AppSettings.currentTag as the app key and channel, and marks
        // the device type as a phone.
        UMConfigure.init(AppContext.getContext(), AppConfig.appKey, AppSettings.currentTag,
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * The map is passed on as is, with no empty check on the id, unlike onEvent.
     */
    public static void onEventWithParams(final String eventId, Map<String, Object> params) {
        MobclickAgent.onEventObject(AppContext.getContext(), eventId, params);
    }

    public static void onEvent(String eventId) {
        // Skips the call when the id is null or "".
        if (!TextUtils.isEmpty(eventId)) {
            MobclickAgent.onEvent(AppContext.getContext(), eventId);
        }
    }

    public static void onEventAdRequest(String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void onEventAdShow(String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Sends a single string value with the event instead of a parameter map.
     */
    public static void onEventWithValue(String eventId, String value) {
        MobclickAgent.onEvent(AppContext.getContext(), eventId, value);
    }

    public static void postEvent(final String eventName) {
        // A TreeMap keeps the keys sorted, so BasicParamsTools.encode sees them in a fixed order
        // whatever order they were put in.
        Map<String, Object> params = new TreeMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.currentTag);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUUId());
        TreeMap encodedParams = BasicParamsTools.encode(params);
        // The post runs asynchronously; a failure reaches onFailure, which does nothing, so the
        // caller learns nothing of the outcome.
        NetManager.getInstance().normPost(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // response.body().string() reads the whole body. Any exception thrown there,
                    // including one from a missing body, is caught and printed rather than
                    // escaping the callback.
                    String responseMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + call + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.body().string() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
