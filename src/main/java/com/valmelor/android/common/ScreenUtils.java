/*
 * Static helpers that read screen size from the default display, capture the window's decor view
 * into a Bitmap, find the status bar height through reflection and tell whether the screen is on
 * and not locked. Both capture methods take their crop size from getScreenWidth and
 * getScreenHeight and destroy the drawing cache after cropping.
 */
package com.valmelor.android.common;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

/**
 * 屏幕适配工具
 */
public class ScreenUtils {

    private ScreenUtils() {
        // Throwing here blocks instantiation even by reflection, keeping the class purely static.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static Bitmap captureContentArea(Activity activity) {
        /**获取状态栏高度**/
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The visible frame's top edge marks where the content starts below the status bar.
        int statusBarHeight = frame.top;
        /**获取屏幕长和高**/
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        // Crops from y = statusBarHeight; e.g. a 1080×2340 screen with frame.top 80 yields a
        // 1080×2260 bitmap starting at row 80.
        Bitmap b = Bitmap.createBitmap(b1, 0, statusBarHeight, width, height - statusBarHeight);
        // Destroying the cache only after createBitmap keeps b1 readable while the crop is made.
        view.destroyDrawingCache();
        return b;
    }

    public static int getStatusBarHeight(Context context) {
        Class<?> c;
        Object obj;
        Field field;
        int x;
        // -1 is returned when any reflective step or the resource lookup throws, so callers can
        // tell failure from a real height.
        int statusBarHeight = -1;
        try {
            c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = c.newInstance();
            field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The static field's value is parsed as an int and used as a dimension resource id.
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @RequiresApi(api = 20)
    public static boolean isScreenUnlocked() {
        try {
            PowerManager pm = (PowerManager) AppContext.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean interactive = pm.isInteractive();
            KeyguardManager km = (KeyguardManager) AppContext.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean inKeyguardRestrictedInputMode = km.inKeyguardRestrictedInputMode();
            // Reports locked when the screen is not interactive or keyguard input restriction is
            // on; any exception falls through and yields true.
            if (!interactive || inKeyguardRestrictedInputMode) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }

    public static Bitmap captureFullScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        Bitmap b = Bitmap.createBitmap(b1, 0, 0, getScreenWidth(activity), getScreenHeight(activity));
        view.destroyDrawingCache();
        return b;
    }
}
