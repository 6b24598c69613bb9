package com.valmelor.android.wifimaster.config;

import com.google.gson.Gson;
import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_net.BasicParamsTools;
import com.valmelor.android.base_api_net.NetCallback;
import com.valmelor.android.base_api_net.NetManager;
import com.valmelor.android.base_api_net.NetMethod;
import com.valmelor.android.base_api_net.base_api_bean.ConfigBean;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.MainThreadUtils;
import com.valmelor.android.common.PreferenceHelper;
import com.valmelor.android.common.settings.AppSettings;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The server config: which ads and reports the app runs. fetchConfig asks for it, keeps its ad
 * placements in NAdConfig and its report switches in AppSettings, and tells the splash what the
 * config allows.
 */
public class ConfigManager {
    private static final String KEY_CONFIG_SEEN = "config_seen";
    private static boolean strategyEnabled;
    private static boolean agreed;

    /** What the config allows, told on the main thread. */
    public interface StateCallback {
        /** No valid config, or the app is under review: straight to the tools. */
        void onSkipped();

        /** The full app without ads: analytics only. */
        void onStrategy();

        /** The full app with its ads. */
        void onAgreed();

        /** The first config of this install: the full app starts without ads this time. */
        void onFirstRun();
    }

    public static boolean isStrategyEnabled() {
        return strategyEnabled;
    }

    public static boolean isAgreed() {
        return agreed;
    }

    public void fetchConfig(String channel, StateCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put(BasicParamsTools.PARAM_CHANNERL, channel);
        try {
            NetManager.getInstance().doPost(AppContext.getApplication(), NetMethod.CONFIG, params,
                    NetMethod.CONFIG, new TreeMap<>(), new NetCallback() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            ConfigBean config = new Gson().fromJson(String.valueOf(data), ConfigBean.class);
                            MainThreadUtils.postOnMainThread(() -> answer(config, callback));
                        }

                        @Override
                        public void onFailure(int code, Exception e) {
                            MainThreadUtils.postOnMainThread(callback::onSkipped);
                        }
                    });
        } catch (RuntimeException e) {
            // the request could not even be built
            MainThreadUtils.postOnMainThread(callback::onSkipped);
        }
    }

    void answer(ConfigBean config, StateCallback callback) {
        if (config == null || !config.verityConfig()) {
            callback.onSkipped();
            return;
        }
        NAdConfig.getInstance().setAdConfigs(config.adKey);
        if (config.config != null && config.config.log != null) {
            ConfigBean.LogSwitchBean log = config.config.log;
            AppSettings.logRequest = log.request;
            AppSettings.logFull = log.full;
            AppSettings.logClose = log.close;
            AppSettings.logClick = log.click;
            AppSettings.logDialog = log.dialog;
            AppSettings.logDouyin = log.douyin;
            AppSettings.logRequestFailed = log.request_failed;
        }
        // under review the app is only the tools
        strategyEnabled = !config.audit;
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        if (!strategyEnabled) {
            callback.onSkipped();
        } else if (preferences.getInt(KEY_CONFIG_SEEN, 0) == 0) {
            preferences.putInt(KEY_CONFIG_SEEN, 1);
            callback.onFirstRun();
        } else if (config.adKey == null || config.adKey.isEmpty()) {
            callback.onStrategy();
        } else {
            agreed = true;
            callback.onAgreed();
        }
    }
}
