/*
 * Splash fragment that gates start-up on a privacy dialog and then routes onward. When
 * PreferenceHelper.isAlpha is true, it shows the PageRouter privacy dialog. Confirming initialises
 * the SDKs and clears alpha, cancelling finishes the host, and a missing dialog routes straight to
 * gotoMain. The permissionGranted flag chooses between routing directly and first showing a splash
 * ad through SplashAdLoader; both paths end in gotoMain.
 */
package com.valmelor.android.wifimaster.splash.ad;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBinding;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.PreferenceHelper;
import com.valmelor.android.config.PageRouter;
import com.valmelor.android.dialog.PrivacyDialog;
import com.valmelor.android.wifimaster.config.SdkInitializer;
import com.valmelor.android.wifimaster.utils.PermissionHelper;

public class SplashFragment extends BaseSplashFragment {
    private static final String TAG = ByteArrayText.toText(new byte[]{}, new byte[]{});
    // true 时直接跳转，false 时先加载开屏广告
    private boolean permissionGranted = true;
    private LayoutWelcomFragmentBinding binding;
    /**
     * Kept in a field so the confirm callback can dismiss it.
     */
    private PrivacyDialog dialog;

    /**
     * The flag is stored first so that onPermissionGranted can replay it after a permission
     * prompt; on API 23 and up, routing runs now only if PermissionHelper returns true.
     */
    private void onPermissionChecked(boolean granted) {
        this.permissionGranted = granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionHelper.requestAllPermissions(getActivity())) {
                handleConsent(granted);
            }
        } else {
            handleConsent(granted);
        }
    }

    /**
     * The ad path also ends in gotoMain, through the loader callback and skipAd.
     */
    private void handleConsent(boolean granted) {
        if (granted) {
            gotoMain();
        } else {
            showSplashAd();
        }
    }

    @Override
    public void onPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }
    
    public void onAdFinished() {
    }
    public void showSplashAd() {
        try {
            // With no ad configs, no ad is attempted; an exception while reading them is handled
            // the same way.
            if (NAdConfig.getInstance().getAdConfigs() == null || NAdConfig.getInstance().getAdConfigs().size() == 0) {
                skipAd();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            skipAd();
            return;
        }
        // A null activity or a failed load still reaches skipAd through this callback.
        new SplashAdLoader().loadSplashAd((AppCompatActivity) getActivity(), binding.adContenaer, () -> {
            skipAd();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 首次启动时先显示弹窗，确认后初始化SDK
        if (PreferenceHelper.getInstance().isAlpha()) {
            dialog = PageRouter.getPrivacyDialog();
            // No dialog is registered, so consent and SDK initialisation are skipped and routing
            // proceeds.
            if (dialog == null) {
                // 跳转
                gotoMain();
                return;
            }
            dialog.mShow(getChildFragmentManager(), ByteArrayText.toText(new byte[]{}, new byte[]{}), new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onConfirm() {
                    // Both initialisers run only after confirmation and receive the application
                    // context.
                    SdkInitializer.init(AppContext.getApplication());
                    SdkInitializer.initAds(AppContext.getApplication());
                    dialog.diss();

                    // Clearing alpha means later launches take the else branch and skip the
                    // dialog.
                    PreferenceHelper.getInstance().disableAlpha();
                    onAdFinished();

                }

                @Override
                public void onCancel() {
                    // getActivity is null if the fragment has detached before the user cancels.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            // Not alpha: the dialog and SDK initialisation are skipped.
            onAdFinished();

        }

    }
    public void skipAd() {
        gotoMain();
    }


    @Override
    public void gotoMain() {
        super.gotoMain();
    }

    /**
     * Replays the stored flag; with its default of true, this routes straight to gotoMain.
     */
    @Override
    public void onPermissionGranted() {
        // 使用之前检查的权限结果
        handleConsent(permissionGranted);
    }
}
