/*
 * Connects the mediation layer's custom adapter configuration to the GDT SDK. getNetworkSdkVersion
 * reports the version of the GDT SDK that is built in. initializeADN logs its arguments and then
 * does the real work on a ThreadPoolHelper worker, not the calling thread: it initializes GDTAdSdk
 * with the app ID from the config, turns personalized recommendation on, and only then calls
 * callInitSuccess.
 */
package com.valmelor.android.ad_api_new.adn.gdt;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.common.LogUtils;
import com.valmelor.android.wifimaster.utils.ThreadPoolHelper;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class GDTAdapterConfig extends GMCustomAdapterConfiguration {
    private static final String TAG = StringResolver.decode(
            new byte[]{},
            new byte[]{}) + GDTAdapterConfig.class.getSimpleName();

    @Override
    public String getAdapterSdkVersion() {
        String version;
        {
            version = StringResolver.decode(new byte[]{}, new byte[]{});
        }
        return version;
    }

    @Override
    public String getNetworkSdkVersion() {
        String version;
        {
            // The network version is read from the integrated GDT SDK at call time rather than
            // kept as a constant here.
            version = SDKStatus.getIntegrationSDKVersion();
        }
        return version;
    }

    @Override
    public void initializeADN(final Context context, final GMCustomInitConfig config, Map<String, Object> map) {
        {
            LogUtils.printLong(TAG, StringResolver.decode(new byte[]{}, new byte[]{}) + context + StringResolver.decode(new byte[]{}, new byte[]{}) + config + StringResolver.decode(new byte[]{}, new byte[]{}) + map + StringResolver.decode(new byte[]{}, new byte[]{}));

            // Initialization runs on a pool thread, so this method returns before the SDK is
            // ready; the mediation layer learns of readiness only through callInitSuccess.
            ThreadPoolHelper.execute(new Runnable() {
                @Override
                public void run() {
                    GDTAdSdk.init(context, config.getAppId());
                    // Personalized state 1 is set after init. callInitSuccess is reached only if
                    // neither SDK call throws, and this method never reports an init failure.
                    GlobalSetting.setPersonalizedState(1); // 设置个性化推荐开关
                    callInitSuccess();
                }
            });
        }
    }
}
