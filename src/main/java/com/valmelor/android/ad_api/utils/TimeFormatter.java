/*
 * Converts millisecond timestamps into formatted text and computes whole-second durations. The
 * pattern and the unit suffix both come from StringResolver.decode on each call.
 */
package com.valmelor.android.ad_api.utils;

import com.valmelor.android.ad_api.StringResolver;

import java.text.SimpleDateFormat;

/**
 * 时间格式工具类
 */
public class TimeFormatter {

    /**
     * 格式化时间
     */
    public static String formatTime(long timestamp) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads. The formatter uses the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(StringResolver.decode(new byte[]{}, new byte[]{}));
        return formatter.format(timestamp);
    }

    /**
     * 计算耗时
     */
    public static String elapsedSeconds(long start, long end) {
        // Integer division drops the remainder. For example, a start of 1000 and an end of 3999
        // give 2. An end before the start gives a negative number.
        long duration = (end - start) / 1000;
        return duration + StringResolver.decode(new byte[]{}, new byte[]{});
    }
}
