/*
 * Splash fragment that shows a start-up ad and then hands off to the base class routing. Once its
 * view exists, it preloads an ad through AdLauncher. On API 23 and up it then calls
 * PermissionHelper: a true result shows the ad at once, and otherwise onPermissionGranted shows it
 * when onPermissionsResult is called. SplashAdLoader receives the inflated container and a
 * callback that reaches gotoMain through jumpToMain when the ad ends or fails.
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

import com.valmelor.android.ad_api.AdLauncher;
import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBinding;
import com.valmelor.android.wifimaster.utils.PermissionHelper;

/**
 * 广告开屏 fragment
 */
public class SplashAdFragment extends BaseSplashFragment {
    private static final String TAG = ByteArrayText.toText(new byte[]{}, new byte[]{});
    /**
     * Set in onCreateView; showSplashAd reads binding.adContenaer, so showSplashAd must run after
     * the view is created.
     */
    private LayoutWelcomFragmentBinding binding;

    private void checkPermissionAndShow() {
        // Runtime permissions exist only from API 23, so earlier versions show the ad directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A false result leaves showing the ad to onPermissionGranted.
            if (PermissionHelper.requestAllPermissions(getActivity())) {
                showSplashAd();
            }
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
        // The preload is issued before the permission check, so it runs whatever the check
        // returns.
        AdLauncher.preloadAd(getActivity(), ByteArrayText.toText(new byte[]{}, new byte[]{}), ByteArrayText.toText(new byte[]{}, new byte[]{}));
        checkPermissionAndShow();

    }

    public void jumpToMain() {
        gotoMain();
    }

    @Override
    public void gotoMain() {
        super.gotoMain();
    }

    @Override
    public void onPermissionGranted() {
        showSplashAd();
    }

    public void showSplashAd() {
        // getActivity may be null here; the loader then calls the callback at once, so routing
        // still happens.
        new SplashAdLoader().loadSplashAd((AppCompatActivity) getActivity(), binding.adContenaer, () -> {
            jumpToMain();
        });
    }
}
