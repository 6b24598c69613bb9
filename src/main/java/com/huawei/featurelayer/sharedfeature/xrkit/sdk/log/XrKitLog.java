package com.huawei.featurelayer.sharedfeature.xrkit.sdk.log;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * XrKit SDK log interface class.
 * Filters by the HWINFO and HWModuleLog switches of android.util.Log and the loggability of the HWXrKit tag.
 */
public class XrKitLog {
    public static final boolean debugEnabled;
    private static final String tag = "XrKit_" + XrKitLog.class.getSimpleName();
    private static final boolean infoEnabled;
    private static Field moduleLogField = null;
    private static Field infoField = null;
    private static Class<?> logClass = null;

    static {
        // Both flags default to true, so logging stays on when the reflective lookups fail.
        boolean infoEnabledInitializeInfo = true;
        boolean needCheckLogLevelDebug = true;
        try {
            Class<?> clazz;
            clazz = Class.forName("android.util.Log");
            logClass = clazz;
            // The result is discarded; if HWLog is absent, the other fields stay null and both
            // flags stay true.
            clazz.getDeclaredField("HWLog");
            moduleLogField = clazz.getDeclaredField("HWModuleLog");
            infoField = logClass.getDeclaredField("HWINFO");
            infoEnabledInitializeInfo = isLoggable(Log.VERBOSE);
            needCheckLogLevelDebug = isLoggable(Log.DEBUG);
            infoEnabledInitializeInfo = isLoggable(Log.INFO);
        } catch (ClassNotFoundException e) {
            // error() reads neither flag, so it can run here before they are assigned.
            XrKitLog.error(tag, "Initialize xrkit log ClassNotFoundException.");
        } catch (NoSuchFieldException e) {
            XrKitLog.error(tag, "Initialize xrkit log Exception:" + e.getClass());
        }
        // Computed once at class load; later changes to the system switches are not seen.
        infoEnabled = infoEnabledInitializeInfo;
        debugEnabled = needCheckLogLevelDebug;
    }

    private XrKitLog() {
    }

    // Prints debug logs. msg.toString() is only called when debug logging is enabled.
        public static <T> int debug(String logTag, T msg) {
        if (debugEnabled) {
            return logTag == null || msg == null ? -1 : Log.d(logTag, msg.toString());
        }

        return -1;
    }

    /**
     * <p>Print error logs.<p/>
     *
     * @param logTag Log flags.
     * @param msg Log content.
     * @return If {@code -1} is returned, the operation fails.
     */
    public static int error(String logTag, String msg) {
        // Error logs are never filtered by the switches, only by null arguments.
        return logTag == null || msg == null ? -1 : Log.e(logTag, msg);
    }

    /**
     *
     * get log switch status.
     *
     * @param level log level to check
     * @return whether logs of this level are enabled
     */
    private static boolean isLoggable(int level) {
        // Without both switch fields every level counts as loggable.
        if ((infoField == null) || (moduleLogField == null )) {
            return true;
        }
        boolean isLoggable = true;
        try {
            String message = String.format(Locale.ENGLISH, "%s, %s, %s", infoField.getBoolean(null), moduleLogField.getBoolean(null), Log.isLoggable("HWXrKit", level));

            // HWINFO enables every level; otherwise HWModuleLog must be set and the HWXrKit tag
            // loggable at this level.
            if (infoField.getBoolean(null)) {
                isLoggable = true;
            } else if ((moduleLogField.getBoolean(null)) && (Log.isLoggable("HWXrKit", level))) {
                isLoggable = true;
            } else {
                isLoggable = false;
            }
        } catch (IllegalArgumentException|IllegalAccessException e)  {
            // logging stays enabled when the switches cannot be read
        }
        return isLoggable;
    }

    /**
     * <p>Print information logs.<p/>
     *
     * @param logTag Log flags.
     * @param msg Log content.
     * @return If {@code -1} is returned, the operation fails.
     */
    public static int info(String logTag, String msg) {
        // Returns -1 when info logging is off or either argument is null.
        return infoEnabled && logTag != null && msg != null ? Log.i(logTag, msg) : -1;
    }

    /**
     * <p>Print warning logs.<p/>
     *
     * @param logTag Log flags.
     * @param msg Log content.
     * @return If {@code -1} is returned, the operation fails.
     */
    public static int warn(String logTag, String msg) {
        // Not gated by any switch; only a null tag or message yields -1.
        return logTag == null ? -1 : logTag == null || msg == null ? -1 : android.util.Log.w(logTag, msg);
    }
}
