// Stand-in for the Umeng SDK's device id lookup, which is not served here: without the Umeng
// service there is no Umeng id (null).
package com.umeng.socialize.tracker;

import android.content.Context;

public class TrackerManager {
    public static String getUMID(Context context) {
        return null;
    }
}
