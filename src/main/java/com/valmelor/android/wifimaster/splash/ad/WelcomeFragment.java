package com.valmelor.android.wifimaster.splash.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_keep.BaseApplication;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBinding;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.MainThreadUtils;
import com.valmelor.android.common.PreferenceHelper;
import com.valmelor.android.common.settings.AppSettings;
import com.valmelor.android.config.PageRouter;
import com.valmelor.android.dialog.PrivacyDialog;
import com.valmelor.android.wifimaster.config.ConfigManager;
import com.valmelor.android.wifimaster.config.SdkInitializer;
import com.service.android.channel.ChannelResolver;

public class WelcomeFragment extends BaseSplashFragment {
    private static final String TAG3 = com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});

    private LayoutWelcomFragmentBinding binding;
    private PrivacyDialog privacyDialog;

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

    public void continueIfReady() {
        if (!ConfigManager.isAgreed() && !ConfigManager.isStrategyEnabled()) {
            gotoMain();
            return;
        }
        loadSplashAd();
    }

    private void onSplashDone() {
        continueIfReady();
    }

    private void onSkipAd() {
        continueIfReady();
    }

    private void initSdkIfAllowed() {
        if (BaseApplication.Companion.isDelayEnabled()) {
            MainThreadUtils.removeFromMainThread(BaseApplication.fromNet);
        }
    }

    public void showPage(String channel) {
        int type = ChannelResolver.getChannelType(AppContext.getApplication());
        switch (type) {
            case 102:
                channel = com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                break;
            case 103:
                channel = com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                break;
            case 104:
                channel = com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                break;
        }
        ConfigManager configManager = new ConfigManager();
        configManager.fetchConfig(channel, new ConfigManager.StateCallback() {
            @Override
            public void onSkipped() {
              gotoMain();
              com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
              com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
            }

            @Override
            public void onStrategy() {
                SdkInitializer.initAnalytics(AppContext.getApplication());
                onSplashDone();
                com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                initSdkIfAllowed();
            }

            @Override
            public void onAgreed() {
                SdkInitializer.init(AppContext.getApplication());
                SdkInitializer.initAds(AppContext.getApplication());
                onSkipAd();
                com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                initSdkIfAllowed();
            }

            @Override
            public void onFirstRun() {
                SdkInitializer.init(AppContext.getApplication());
                onSkipAd();
                com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
                initSdkIfAllowed();
            }
        });
        if (AppSettings.currentTag.equals(com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}))) {
            SdkInitializer.initAnalytics(AppContext.getApplication());
        }
    }

    public void loadSplashAd() {
       com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
       com.valmelor.android.analytics.event.EventTracker.onEvent(com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}));
      try {
        if (NAdConfig.getInstance().getAdConfigs() == null || NAdConfig.getInstance().getAdConfigs().size() == 0){
          gotoMain();
          com.valmelor.android.analytics.event.EventTracker.onEvent(com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}));
          return;
        }
      } catch (Exception e) {
        e.printStackTrace();
        com.valmelor.android.analytics.event.EventTracker.onEvent(com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}));
        gotoMain();
        return;
      }
      com.valmelor.android.analytics.event.EventTracker.onEvent(com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}));
      new SplashAdLoader().loadSplashAd((AppCompatActivity) getActivity(),binding.adContenaer, () -> gotoMain());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (PreferenceHelper.getInstance().isAlpha()) {
            privacyDialog = PageRouter.getPrivacyDialog();
            if (privacyDialog != null) {
                privacyDialog.mShow(getChildFragmentManager(), com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}), new PrivacyDialog.PrivacyDialogListener() {
                    @Override
                    public void onCancel() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        com.valmelor.android.analytics.event.EventTracker.onEvent(com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}));
                        privacyDialog.diss();
                        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
                        preferenceHelper.disableAlpha();
                        showPage(com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                gotoMain();
            }
        } else {
            showPage(com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void gotoMain() {
        super.gotoMain();
    }

    @Override
    public void onPermissionGranted() {
        continueIfReady();
       com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
    }
}
