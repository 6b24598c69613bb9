/*
 * Keeps process-wide settings as public static fields that any code can read and overwrite without
 * creating an instance. Feature switches, timing values, id lists, the last query and message, and
 * the logging flags all start from the defaults set at class load, when `configText` and
 * `fixedText` are also decoded. `Builder` and `setCurrentTag` are the only methods, and each just
 * assigns one field.
 */
package com.valmelor.android.common.settings;

import com.valmelor.android.common.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class AppSettings {
    private static final String fixedText = StringDecoder.decode(new byte[]{},new byte[]{});

    public static boolean enableAds = true;
    public static boolean enableSplash = true;
    public static boolean enableVibrate = true;
    public static boolean enableSound = true;
    public static boolean enableNotify = true;
    public static boolean enableLogin = true;
    public static boolean enableCache = true;
    public static boolean debugMode = false;
    public static boolean enableUpdate = true;
    public static boolean enableShare = true;
    public static boolean enableTest = false;
    public static boolean enablePush = true;
    public static boolean enableLocation = true;
    public static boolean enableAnalytics = true;
    public static boolean enableRecord = true;

    public static String configText = StringDecoder.decode(new byte[]{},new byte[]{});
    public static long intervalSeconds = 5;
    public static boolean inProgress = false;
    public static boolean autoPlay = true;
    public static long timeoutSeconds = 5;
    public static long readTimeoutSeconds = 10;
    public static long connectTimeoutSeconds = 20;

    /**
     * Each list is a single shared mutable instance created at class load, so adding or removing
     * items changes it for every reader.
     */
    public static List<Integer> selectedIds = new ArrayList<>();
    public static List<Integer> pendingIds = new ArrayList<>();
    public static List<Integer> ignoredIds = new ArrayList<>();
    public static String lastQuery = "";
    public static String lastMessage = "";

    // 上报开关，取自服务端配置的 log
    public static boolean logRequest = false;
    public static boolean logFull = false;
    public static boolean logRequestFailed = false;
    public static boolean logDouyin = false;
    public static boolean logClick = false;
    public static boolean logClose = false;
    public static boolean logDialog = false;

    // 链式设置 enableAds
    public static class Builder {
        /**
         * This defaults to false, so calling `apply()` without `setValue` turns `enableAds` off.
         */
        private boolean value = false;
        public Builder setValue(boolean v){ this.value = v; return this; }
        public void apply(){ AppSettings.enableAds = this.value; }
    }

    // 设置当前标记
    public static void setCurrentTag(String tag){ currentTag = tag; }
    public static String currentTag = "";
}
