/*
 * Builds the configuration for the GM mediation ad SDK and initializes that SDK on the first
 * `init` call only. `init` delegates to `initOnce`, which checks a static flag and then calls
 * `buildAdConfig`. That method fills a user segment and local extras from decoded strings, reads a
 * publisher device ID from system settings, and sets the app ID, app name, debug flag, Pangle
 * options and a privacy config. `initBannerUnity` is separate and is not guarded by the flag.
 */
package com.valmelor.android.ad.gmsdk;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * GM 聚合广告SDK初始化类
 */
public class GMSdkHelper {
    private static final String configKey= StringResolver.decode(new byte[]{},new byte[]{});
    /**
     * Set only after `GMMediationAdSdk.initialize` returns. If initialization throws, the flag
     * stays false and the next `init` tries again.
     */
    private static boolean initialized = false;

    /**
     * Builds a new config on each call, with the segment, custom infos and local extras all filled
     * from decoded strings and fixed values.
     */
    public static GMAdConfig buildAdConfig(Context context) {
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();

        segment.setUserId(StringResolver.decode(new byte[]{},new byte[]{})); // 用户id
        segment.setGender(StringResolver.decode(new byte[]{},new byte[]{})); // 性别
        segment.setChannel(StringResolver.decode(new byte[]{},new byte[]{})); // 渠道
        segment.setSubChannel(StringResolver.decode(new byte[]{},new byte[]{})); // 子渠道
        segment.setAge(999); // 年龄
        segment.setUserValueGroup(StringResolver.decode(new byte[]{},new byte[]{})); // 用户付费档次

        Map<String, String> customInfos = new HashMap<>();
        customInfos.put(StringResolver.decode(new byte[]{},new byte[]{}), StringResolver.decode(new byte[]{},new byte[]{}));
        customInfos.put(StringResolver.decode(new byte[]{},new byte[]{}), StringResolver.decode(new byte[]{},new byte[]{}));
        segment.setCustomInfos(customInfos);

        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringResolver.decode(new byte[]{},new byte[]{}), StringResolver.decode(new byte[]{},new byte[]{}));
        localExtra.put(StringResolver.decode(new byte[]{},new byte[]{}), StringResolver.decode(new byte[]{},new byte[]{}));
        localExtra.put(StringResolver.decode(new byte[]{},new byte[]{}), StringResolver.decode(new byte[]{},new byte[]{}));
        // The app ID and name come from `com.valmelor.android.config.AppConfig`, but the debug
        // flag comes from `com.valmelor.android.common.config.AppConfig`.
        return new GMAdConfig.Builder()
                .setAppId(AppConfig.appId)
                .setAppName(AppConfig.adAppName)
                .setDebug(com.valmelor.android.common.config.AppConfig.debugEnabled)
                .setPublisherDid(getPublisherDid(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(segment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 5, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig(){
                    // Only the MAC address getter is overridden. Every other privacy setting keeps
                    // the `GMPrivacyConfig` default.
                    @Override
                    public String getMacAddress() {
                        return "";
                    }
                })
                .setLocalExtra(localExtra).build();

    }

    /**
     * Looks up a system setting under a decoded key. It returns null when the setting is absent.
     * Any exception, including the one a null context causes, is printed and also yields null.
     */
    public static String getPublisherDid(Context context) {
        String publisherDid = null;
        try {
            publisherDid = Settings.System.getString(context.getContentResolver(), StringResolver.decode(new byte[]{},new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return publisherDid;
    }

    /**
     * 只初始化一次
     */
    private static void initOnce(@NonNull Context context) {
        // Check-then-set on a plain static field, so the SDK is initialized only on the first call
        // that gets past this check.
        if (!initialized) {
            GMMediationAdSdk.initialize(context, buildAdConfig(context));
            initialized = true;
        }
    }


    /**
     * 初始化 GM 聚合广告SDK
     */
    public static void init(Context context) {
        initOnce(context);
    }

    /**
     * 初始化 banner 的 Unity 渲染
     */
    public static void initBannerUnity(Activity activity) {
        // Runs on every call, whether or not `init` has run.
        GMMediationAdSdk.initUnityForBanner(activity);
    }

}
