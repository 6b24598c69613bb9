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
    public static String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String imei = "";//手机串号
    public static String secret = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static long expireTime = 7860000011L;
    public static String authToken = "";
    public static String userId = "";
    public static String subChannel = "";


    public AppConfig(@Nullable String appId, @Nullable String appKey, @Nullable String channel,
                     @Nullable String baseUrl, @Nullable String secret, @Nullable String deviceId, @Nullable String imei,
                     @Nullable String packageName, @Nullable boolean debugMode) {
        if (!TextUtils.isEmpty(appId)) {
            this.appId = appId;
        }

        if (!TextUtils.isEmpty(appKey)) {
            this.appKey = appKey;

        }
        if (!TextUtils.isEmpty(channel)) {
            this.channel = channel;
        }

        if (!TextUtils.isEmpty(baseUrl)) {
            this.baseUrl = baseUrl;
        }

        if (!TextUtils.isEmpty(secret)) {
            this.secret = secret;
        }

        if (!TextUtils.isEmpty(deviceId)) {
            this.deviceId = deviceId;
        }

        if (!TextUtils.isEmpty(imei)) {
            this.imei = imei;
        }
        if (!TextUtils.isEmpty(packageName)) {
            this.versionName = packageName;
        }

        this.debugMode = debugMode;
    }


    public void setExpireTime(long expireTime) {
        if (expireTime != 0) {
            this.expireTime = expireTime;
        }
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
