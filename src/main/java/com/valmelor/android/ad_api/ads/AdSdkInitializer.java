/*
 * Starts the Pangle ad SDK with the application context and the app-wide settings held in
 * AppConfig, then writes one debug log line that includes the app id. RewardVideoLoader calls init
 * before every reward video load, so this setup runs again each time a reward ad is requested.
 */
package com.valmelor.android.ad_api.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.config.AppConfig;

import timber.log.Timber;

public class AdSdkInitializer {
    /**
     * Keeps no state, so each call builds a new config and calls TTAdSdk.init again.
     */
    public static void init() {

        // Debug mode comes from the common AppConfig flag, a different class from the AppConfig
        // that supplies the app id and name; multi-process support is turned off.
        TTAdSdk.init(AppContext.getApplication(),
                new TTAdConfig.Builder()
                        .appId(AppConfig.pangleAppId)
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(AppConfig.adAppName)
                        .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                        .allowShowNotify(true)
                        .debug(com.valmelor.android.common.config.AppConfig.debugEnabled)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .build(), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void fail(int code, String msg) {

                    }


                });

        // Runs as soon as TTAdSdk.init returns, without waiting for the success or fail callback.
        Timber.tag(StringResolver.decode(new byte[]{}, new byte[]{})).d(StringResolver.decode(new byte[]{}, new byte[]{}) + AppConfig.pangleAppId);
    }
}
