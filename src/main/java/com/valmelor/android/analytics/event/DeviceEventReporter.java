/*
 * Reports analytics events that describe the device and the app, building each parameter map in
 * memory and handing it to EventTracker, which forwards it to the analytics SDK. Every event id
 * and parameter key is produced at call time by StringDecoder.decode, so the literal names are not
 * present in the source. Most methods attach the device model, the OS version and the app's
 * version name alongside the caller's value. The class holds no state: each call builds a fresh
 * map and sends it at once.
 */
package com.valmelor.android.analytics.event;

import android.content.Context;
import android.text.TextUtils;

import com.valmelor.android.base_api_net.utils.AppUtils;
import com.valmelor.android.base_api_net.utils.DeviceUtils;
import com.valmelor.android.base_api_net.utils.MLog;
import com.valmelor.android.common.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class DeviceEventReporter {
    public static final String TAG = "";

    /**
     * Sends an event with no parameters; EventTracker.onEvent drops it if the decoded id is null
     * or empty.
     */
    public static void reportDefault() {
        EventTracker.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes a log line first, then collects the device model, OS version and app version name,
     * using the context only to look up the version name.
     */
    public static void reportDeviceInfo(Context context, String value) {
        MLog.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemModel());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemVersion());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getVersionName(context));
        // TextUtils.isEmpty is true for both null and "", so in either case the caller's value is
        // left out of the map and the event carries only the three device fields.
        if (!TextUtils.isEmpty(value)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        }

        EventTracker.onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * A direct pass-through, so an empty or null id is filtered by EventTracker.onEvent instead of
     * here.
     */
    public static void onEvent(String eventId) {
        EventTracker.onEvent(eventId);
    }

    /**
     * Builds a one-entry map holding the caller's value with no device fields; EventTracker has a
     * method of the same name with the same shape.
     */
    public static void onEventAdRequest(String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        EventTracker.onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void onEventAdShow(String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        EventTracker.onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Unlike reportDeviceInfo, it puts the value in unconditionally, so a null value becomes a
     * null map entry, which HashMap accepts. The keys and the event id come from this method's own
     * decode calls.
     */
    public static void reportWithContextA(Context context, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemModel());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemVersion());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getVersionName(context));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        EventTracker.onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void reportWithContextB(Context context, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemModel());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemVersion());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getVersionName(context));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        EventTracker.onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void reportWithContextC(Context context, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemModel());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemVersion());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getVersionName(context));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        EventTracker.onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void reportWithContextE(Context context, String value) {
        // A raw Map is declared here, so the compiler does not check key or value types; it still
        // holds String keys and String values.
        Map params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemModel());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSystemVersion());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getVersionName(context));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        EventTracker.onEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }
}
