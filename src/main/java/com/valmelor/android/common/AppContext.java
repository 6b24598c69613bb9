/*
 * Keeps process-wide static references to the Application and, weakly, to the current Activity,
 * plus checks that a weakly held Activity or Context is still usable. setApplication must run
 * before getApplication or getContext(), which otherwise return null.
 */
package com.valmelor.android.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.valmelor.android.common.activity.ActivityHolder;

import java.lang.ref.WeakReference;

/**
 * App全局Context
 */
public class AppContext {

    public static WeakReference<Activity> currentActivity;
    private static Application application;

    /**
     * 判断Activity不为空，并且存活
     *
     * @param activity 当前的Activity
     */
    public static boolean isActivityAlive(WeakReference<Activity> activity) {
        return activity != null && activity.get() != null && !activity.get().isFinishing();
    }

    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isContextAlive(WeakReference<Context> context) {
        return context != null && context.get() != null;
    }

    public static void setCurrentActivity(WeakReference<Activity> activity) {
        currentActivity = activity;
    }

    public static void setApplication(Application application) {
        AppContext.application = application;
    }

    /**
     * 如果传入的不是Activity，则优先返回当前持有的Activity，否则返回传入的context
     */
    public static Context getContext(Context context) {
        if (context instanceof Activity) {
            return context;
        }
        // A non-Activity context such as the Application is replaced by ActivityHolder's activity
        // whenever one is held; the passed context, possibly null, comes back only when none is.
        return ActivityHolder.INSTANCE.getActivity() != null ? ActivityHolder.INSTANCE.getActivity() : context;
    }
}
