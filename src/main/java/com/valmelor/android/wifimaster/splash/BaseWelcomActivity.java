package com.valmelor.android.wifimaster.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmelor.android.base_api_keep.BaseApplication;
import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.common.MainThreadUtils;
import com.valmelor.android.config.PageRouter;
import com.valmelor.android.dialog.PrivacyDialog;
import com.valmelor.android.wifimaster.splash.ad.BaseSplashFragment;
import com.valmelor.android.wifimaster.splash.ad.WelcomeFragment;

public abstract class BaseWelcomActivity extends AppCompatActivity {

   private static final String TAG = ByteArrayText.toText(new byte[]{}, new byte[]{});

    private BaseSplashFragment moduleBaseFragment;

    protected abstract PrivacyDialog createPrivacyDialog();

    protected abstract Class<? extends AppCompatActivity> createMainActivity();

    protected abstract Class<? extends AppCompatActivity> createMainNormActivity();

    protected abstract int getContentViewId();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract View getContentView();

    protected abstract boolean showView();

    private void showOppoView() {
        moduleBaseFragment = new WelcomeFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(getContentViewId(), moduleBaseFragment, ByteArrayText.toText(new byte[]{}, new byte[]{}));
        fragmentTransaction.commitAllowingStateLoss();
        getContentView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MainThreadUtils.removeFromMainThread(BaseApplication.fromNet);
        if (showView()) {
            PageRouter.setPrivacyDialog(createPrivacyDialog());
        }
        PageRouter.setDetailActivity(createMainActivity());
        PageRouter.setLoginActivity(createMainNormActivity());
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        if (showView()) {
            showOppoView();
        }
    }


    @Override
    protected void onDestroy() {
        if (PageRouter.getPrivacyDialog() != null) {
            PageRouter.getPrivacyDialog().destory();
            PageRouter.setPrivacyDialog(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BaseApplication.Companion.isDelayEnabled()) {
            MainThreadUtils.postOnMainThreadDelayed(BaseApplication.fromNet, 10 * 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (moduleBaseFragment != null) {
            moduleBaseFragment.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BaseApplication.Companion.isDelayEnabled()) {
            MainThreadUtils.removeFromMainThread(BaseApplication.fromNet);
        }
    }
}
