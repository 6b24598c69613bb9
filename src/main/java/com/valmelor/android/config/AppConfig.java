/*
 * Holds the app's business settings as public static fields that other code reads directly.
 * Constructing an AppConfig writes its arguments into those shared statics, not into per-instance
 * state, so each new instance changes the values seen everywhere. Non-empty string arguments
 * replace the current values, null or empty ones keep them, and the setters update the expiry and
 * login fields afterwards.
 */
package com.valmelor.android.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valmelor.android.common.StringDecoder;

/**
 * 主要业务需要用到的参数配置
 */
public class AppConfig {

    public static boolean debugMode = false; // 是否开启开发环境模式
    public static String appId = StringDecoder.decode(new byte[]{}, new byte[]{}); // 应用ID
    public static String versionName = ""; //版本号
    public static String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});  // 应用密钥
    public static String channel = StringDecoder.decode(new byte[]{}, new byte[]{});// 当前渠道号
    public static String intervalMinutes = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String imei = "";//手机串号
    public static String adAppName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String pangleAppId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keeps this initial value until setExpireTime receives a non-zero argument.
     */
    public static long expireTime = 7860000011L;
    public static String authToken = "";
    public static String userId = "";
    public static String subChannel = "";


    /**
     * debugMode is a primitive and is written on every call, unlike the string arguments, so
     * passing false turns it off even if an earlier instance turned it on.
     */
    public AppConfig(@Nullable String appId, @Nullable String appKey, @Nullable String channel,
                     @Nullable String intervalMinutes, @Nullable String adAppName, @Nullable String pangleAppId, @Nullable String imei,
                     @Nullable String versionName, @Nullable boolean debugMode) {
        // TextUtils.isEmpty is true for both null and "", so passing null for appId keeps the
        // initial or previously set appId.
        if (!TextUtils.isEmpty(appId)) {
            this.appId = appId;
        }

        if (!TextUtils.isEmpty(appKey)) {
            this.appKey = appKey;

        }
        if (!TextUtils.isEmpty(channel)) {
            this.channel = channel;
        }

        if (!TextUtils.isEmpty(intervalMinutes)) {
            this.intervalMinutes = intervalMinutes;
        }

        if (!TextUtils.isEmpty(adAppName)) {
            this.adAppName = adAppName;
        }

        if (!TextUtils.isEmpty(pangleAppId)) {
            this.pangleAppId = pangleAppId;
        }

        if (!TextUtils.isEmpty(imei)) {
            this.imei = imei;
        }
        if (!TextUtils.isEmpty(versionName)) {
            this.versionName = versionName;
        }

        this.debugMode = debugMode;
    }


    public void setExpireTime(long expireTime) {
        // Zero counts as "no value" and leaves the previous expiry in place.
        if (expireTime != 0) {
            this.expireTime = expireTime;
        }
    }

    /**
     * There is no emptiness check here, so null or "" replaces the stored token.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
