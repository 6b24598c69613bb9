/*
 * Gives the fixed character shown after a day number, so day 5 reads as 5日.
 */
package com.valmelor.android.common;

public final class AppInfo {
    private AppInfo() {
    }

    /** What follows the day of the month in a date the weather page shows. */
    public static String dateSuffix() {
        return "日";
    }
}
