/*
 * Holds one mutable static flag, enabled, which starts as true.
 */
package com.valmelor.android.wifimaster.routing;

public class BiddingManager {
    public static boolean enabled = true;
}
