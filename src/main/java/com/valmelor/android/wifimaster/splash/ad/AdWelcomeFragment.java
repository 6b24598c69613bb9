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
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBinding;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.PreferenceHelper;
import com.valmelor.android.config.PageRouter;
import com.valmelor.android.dialog.PrivacyDialog;
import com.valmelor.android.wifimaster.config.SdkInitializer;
import com.valmelor.android.wifimaster.utils.PermissionHelper;

public class AdWelcomeFragment extends BaseSplashFragment {
   private static final String TAG2 = com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});

    private LayoutWelcomFragmentBinding binding;

    private boolean agreed = true;

    private PrivacyDialog privacyDialog;

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

    private void handleAgreement(boolean flag) {
        agreed = flag;
        if(Build.VERSION.SDK_INT < 23){
            proceed(flag);
        }else{
            if(PermissionHelper.requestAllPermissions(getActivity())){
                proceed(flag);
            }
        }
    }

    private void proceed(boolean flag) {
        if(flag){
            gotoMain();
        }else {
            navigateToMain();
        }
    }

    public void navigateToMain() {
       com.valmelor.android.base_api_keep.ByteArrayText.toText(new byte[]{}, new byte[]{});
      try {
        if (NAdConfig.getInstance().getAdConfigs() == null || NAdConfig.getInstance().getAdConfigs().size() == 0){
          agreeAndProceed();
          return;
        }
      } catch (Exception e) {
        e.printStackTrace();
        agreeAndProceed();
        return;
      }
      new SplashAdLoader().loadSplashAd((AppCompatActivity)getActivity(), binding.adContenaer, () -> agreeAndProceed());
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
                        SdkInitializer.init(AppContext.getApplication());
                        privacyDialog.diss();
                        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
                        preferenceHelper.disableAlpha();
                        enterApp();
                    }
                });
            } else {
                gotoMain();
            }
        } else {
            enterApp();
        }
    }

    public void enterApp() {

    }


    public void agreeAndProceed(){
        handleAgreement(true);
    }

    @Override
    public void gotoMain() {
        super.gotoMain();
    }

    @Override
    public void onPermissionGranted() {
        proceed(agreed);
    }
}
