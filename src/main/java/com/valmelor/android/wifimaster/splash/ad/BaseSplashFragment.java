/*
 * Base for splash fragments that routes the user onward once the splash is done. Subclasses
 * implement onPermissionGranted, and onPermissionsResult calls it whenever a host activity is
 * attached. gotoMain picks the destination in three steps. It may first replace PageRouter's
 * detail activity with the login activity. It then reads a URL extra from the host's launch
 * intent, and the second split segment of that URL can name a route in ActivityRouter. Otherwise
 * it falls back to the detail activity. When the fragment is added, it starts the target from the
 * host and finishes the host; otherwise it starts the target from the application context in a new
 * task.
 */
package com.valmelor.android.wifimaster.splash.ad;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.config.PageRouter;
import com.valmelor.android.wifimaster.routing.ActivityRouter;
import com.valmelor.android.wifimaster.config.ConfigManager;

public abstract class BaseSplashFragment extends Fragment {
    private static final String TAG = ByteArrayText.toText(new byte[]{}, new byte[]{});
    /**
     * Host captured in onAttach and null before that; gotoMain and onPermissionsResult treat null
     * as having no host.
     */
    private AppCompatActivity activity;

    protected abstract void onPermissionGranted();
    /**
     * NEW_TASK is needed because the application context is not an activity context.
     */
    private void launchActivity(Class<?>activityClass) {
        Intent intent = new Intent(AppContext.getApplication(), activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getApplication().startActivity(intent);
    }
    public void onPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // The request code and grant results are not examined; having a host is enough to call the
        // subclass hook.
        if (activity == null) {
            return;
        }

        onPermissionGranted();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) context;
    }

    public void gotoMain() {

        // With the strategy switch off and a login activity registered, the login activity is
        // written into PageRouter as the detail activity, so it stays the default for later calls
        // too.
        if (!ConfigManager.isStrategyEnabled()) {
            if (PageRouter.getLoginActivity() != null) {
                PageRouter.setDetailActivity(PageRouter.getLoginActivity());
            }
        }

        // Without a host there is no launch intent to inspect, so the default destination starts
        // from the application context.
        if (activity == null) {
            Intent intent = new Intent(AppContext.getApplication(), PageRouter.getDetailActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getApplication().startActivity(intent);
            return;
        }

        Intent intent = activity.getIntent();
        if (intent != null) {
            String webUrl = intent.getStringExtra(ByteArrayText.toText(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(webUrl)) {
                // 处理URL跳转逻辑
                if (webUrl.startsWith(ByteArrayText.toText(new byte[]{}, new byte[]{}))) {
                    // 提取action参数
                    String[] parts = webUrl.split(ByteArrayText.toText(new byte[]{}, new byte[]{}));
                    // Only parts[1] is used as the action key for ActivityRouter's class map; a
                    // URL that does not split into at least two parts falls through to the default
                    // destination.
                    if (parts.length > 1) {
                        String action = parts[1];

                        // 根据action跳转到对应的activity
                        if (!TextUtils.isEmpty(action)) {
                            // 从ActivityRouter获取对应的Class
                            Class<?>targetActivityClass = ActivityRouter.INSTANCE.getActivityClasses().get(action);

                            // An action with no mapped class also falls through to the default
                            // destination below.
                            if (targetActivityClass != null) {
                                // Finishing the host keeps back navigation from returning to the
                                // splash; when the fragment is not added, launchActivity starts
                                // the target from the application context instead.
                                if (isAdded()) {
                                    intent = new Intent(activity, targetActivityClass);
                                    startActivity(intent);
                                    activity.finish();
                                } else {
                                    launchActivity(targetActivityClass);
                                }
                                // Return here so the default destination is not started as well.
                                return;
                            }
                        }
                    }
                }
            }
        }
        
        // 跳转到默认页面
        if (isAdded()) {
            intent = new Intent(activity, PageRouter.getDetailActivity());
            startActivity(intent);
            activity.finish();
        } else {
            intent = new Intent(AppContext.getApplication(), PageRouter.getDetailActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getApplication().startActivity(intent);
        }

    }
}
