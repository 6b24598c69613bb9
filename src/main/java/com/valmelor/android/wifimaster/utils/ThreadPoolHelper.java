package com.valmelor.android.wifimaster.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** One shared pool for the ad SDKs' work off the main thread. */
public final class ThreadPoolHelper {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadPoolHelper() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return POOL.submit(task);
    }

    /** The task runs on the main thread, posted from the pool. */
    public static void executeThenPostToMain(Runnable task) {
        POOL.execute(() -> MAIN.post(task));
    }
}
