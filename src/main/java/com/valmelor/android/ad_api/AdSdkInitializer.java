/*
 * Sets up the ad SDKs at application start as an InitCallback. init first applies the
 * direct-download flag taken from AppSettings.enableSound, then initializes the AnyThink SDK with
 * the current appId and appKey, starts the GM mediation SDK through GMSdkHelper, and logs the
 * credentials. The static appId and appKey start from AppConfig and can be replaced through
 * setCredentials, which must run before init for ATSDK.init to use the new pair. updateConfig
 * separately pushes a one-element JSON array into the TTAdSdk config.
 */
package com.valmelor.android.ad_api;

import android.app.Application;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valmelor.android.ad.gmsdk.GMSdkHelper;
import com.valmelor.android.common.settings.AppSettings;
import com.valmelor.android.config.AppConfig;
import com.valmelor.android.init.InitCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class AdSdkInitializer implements InitCallback {

    public static String appId = AppConfig.appId;

    public static String appKey = AppConfig.appKey;

    public static void setCredentials(String key, String id) {
        // Both values must be non-empty, otherwise neither is changed, so only a complete pair is
        // ever stored.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(key)) {
            appId = id;
            appKey = key;
        }
    }

    public static void updateConfig(String config) {
        TTAdSdk.updateAdConfig(
                new TTAdConfig.Builder()
                        .data(buildConfigJson(config))
                        .build()
        );
    }

    /**
     * Wraps one object with two fixed entries, the second carrying config, in a JSON array and
     * returns its text. If building it throws, the method returns an empty string instead.
     */
    private static String buildConfigJson(String config) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{})
            );
            jsonObject.put(StringResolver.decode(new byte[]{}, new byte[]{}), config);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setDirectDownload(boolean enabled) {
        TTATInitManager.getInstance().setIsOpenDirectDownload(enabled);
    }

    private void initAdSdks(Application application) {
        // Network logging and integration checking follow the common AppConfig.debugEnabled flag,
        // a different class from the AppConfig that supplies channel and credentials.
        ATSDK.setNetworkLogDebug(com.valmelor.android.common.config.AppConfig.debugEnabled);
        if (com.valmelor.android.common.config.AppConfig.debugEnabled) {
            ATSDK.integrationChecking(application);
        }
        ATSDK.setChannel(AppConfig.channel);
        ATSDK.setSubChannel(AppConfig.subChannel);
        // Uses whatever appId and appKey hold at this moment, so setCredentials only has an effect
        // if it runs before this point.
        ATSDK.init(application, appId, appKey);
        GMSdkHelper.init(application);
        // The no-op config callback is registered only while the mediation config has not loaded
        // yet.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(() -> {
            });
        }

        Timber.tag(StringResolver.decode(new byte[]{}, new byte[]{}))
                .d(StringResolver.decode(new byte[]{}, new byte[]{}) + appId);

        // The app key is masked so it does not end up in the log
        Timber.tag(StringResolver.decode(new byte[]{}, new byte[]{}))
                .d(StringResolver.decode(new byte[]{}, new byte[]{}) + (TextUtils.isEmpty(appKey) ? "" : "***"));
    }

    @Override
    public void init(Application application, InitCallback initCallback) {
        setDirectDownload(AppSettings.enableSound);
        initAdSdks(application);
    }

}
