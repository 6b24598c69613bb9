/*
 * Routes Runnables onto the main thread through one static Handler bound to the main Looper, so
 * callers on any thread can post, delay or cancel UI work.
 */
package com.valmelor.android.common;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程切换管理
 */
public class MainThreadUtils {
    /**
     * 线程切换Handler
     *
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程延迟执行
     *
     * @param runnable
     * @param delay    延迟毫秒数
     */
    public static void postOnMainThreadDelayed(Runnable runnable, long delay) {
        mainHandler.postDelayed(runnable, delay);
    }

    /**
     * 在主线程执行
     *
     * @param runnable
     */
    public static void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 移除任务
     *
     * @param runnable
     */
    public static void removeFromMainThread(Runnable runnable) {
        // Cancels only pending posts of this same Runnable instance, so callers must keep the
        // reference they posted.
        mainHandler.removeCallbacks(runnable);
    }

}
