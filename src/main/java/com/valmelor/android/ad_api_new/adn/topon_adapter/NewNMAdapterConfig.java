/*
 * Reports this custom network's adapter and SDK version strings to the mediation SDK and completes
 * its initialization without any setup of its own. initializeADN only logs the context, init
 * config and server config it receives and then signals success at once, so the actual ad work
 * happens later in the ad adapters.
 */
package com.valmelor.android.ad_api_new.adn.topon_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.common.LogUtils;

import java.util.Map;

public class NewNMAdapterConfig extends GMCustomAdapterConfiguration {
    /**
     * Shared log tag built once at class load: a decoded prefix followed by the simple class name.
     */
    private static final String logTag = StringResolver.decode(new byte[]{}, new byte[]{}) + NewNMAdapterConfig.class.getSimpleName();

    @Override
    public String getAdapterSdkVersion() {
        // 适配器版本号
        return StringResolver.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getNetworkSdkVersion() {
        // 三方广告版本号
        return StringResolver.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 打印初始化参数并直接回调初始化成功
     *
     * @param context      传入的上下文
     * @param config       初始化参数
     * @param serverConfig 配置信息
     */
    @Override
    public void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> serverConfig) {
        LogUtils.printLong(logTag, StringResolver.decode(new byte[]{}, new byte[]{}) + context +
                StringResolver.decode(new byte[]{}, new byte[]{}) + config + StringResolver.decode(new byte[]{}, new byte[]{}) +
                serverConfig + StringResolver.decode(new byte[]{}, new byte[]{}));
        // Success is reported unconditionally after logging, so one call always marks the network
        // as initialized.
        callInitSuccess();
    }

}
