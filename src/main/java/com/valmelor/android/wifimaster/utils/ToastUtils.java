/*
 * Shows short toasts one at a time. Each call cancels the toast held in lastToast before it shows
 * a new one, using the application context from the caller or from AppContext.
 */
package com.valmelor.android.wifimaster.utils;

import android.content.Context;
import android.widget.Toast;

import com.valmelor.android.common.AppContext;

public class ToastUtils {
    private static Toast lastToast;

    public static void showToast(Context context,String message) {
        if (context == null) return;
        if (lastToast != null) {
            lastToast.cancel();
        }
        // Concatenating with "" turns a null message into the text "null".
        lastToast = Toast.makeText(context.getApplicationContext(), "" + message, Toast.LENGTH_SHORT);
        lastToast.show();
    }
    public static void showToastGlobal(String message) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(AppContext.getApplication(), "" + message, Toast.LENGTH_SHORT);
        lastToast.show();
    }
}
