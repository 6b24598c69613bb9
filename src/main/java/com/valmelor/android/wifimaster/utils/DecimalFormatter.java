/*
 * Rounds a decimal string to two places, ties away from zero: "2.345" gives "2.35", "3" gives
 * "3.00".
 */
package com.valmelor.android.wifimaster.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalFormatter {
    public static String formatTwoDecimals(String value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toString();
    }
}
