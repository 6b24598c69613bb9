/*
 * Turns dp lengths into pixels by the display density, adding 0.5 before truncating: 10 dp at
 * density 2.75 gives 28.
 */
package app.ui.base.common.util;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp in pixels, rounded to the nearest. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
