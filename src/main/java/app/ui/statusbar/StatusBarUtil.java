/*
 * Changes the status bar of an activity's window: an opaque or darkened colour, the shade of its
 * icons, or a transparent bar with content drawn beneath it. The colour methods chain: the
 * darkened one computes a colour and passes it to the opaque one.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar colour, icon shade and see-through layout for an activity's window. */
public final class StatusBarUtil {
    /** The alpha setStatusBarColorDefaultAlpha darkens a colour with. */
    private static final int DEFAULT_ALPHA = 112;

    private StatusBarUtil() {
    }

    public static void setStatusBarColorOpaque(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Forces alpha to 0xFF, so 0x80336699 shows as 0xFF336699; the flag added above is needed
        // for the window to draw this colour at all.
        window.setStatusBarColor(color | 0xFF000000);
    }

    /** The colour darkened by DEFAULT_ALPHA of black laid over it. */
    public static void setStatusBarColorDefaultAlpha(Activity activity, int color) {
        // keep is about 0.561, and each channel is scaled by it and truncated, so red 200 becomes
        // 112; the input's alpha is dropped.
        float keep = 1 - DEFAULT_ALPHA / 255f;
        setStatusBarColorOpaque(activity, Color.rgb((int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    public static void setStatusBarDarkIcons(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes, which asks for dark icons; the other visibility
        // flags are kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Content drawn under a see-through status bar, the given view moved down below it. */
    public static void setTranslucentOffsetNoAlpha(Activity activity, View offsetView) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // Existing flags are kept; LAYOUT_FULLSCREEN lets content reach under the bar and
        // LAYOUT_STABLE keeps the insets from changing as bars show or hide.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (offsetView != null) {
            // The height is looked up by name among the platform's resources; if it is absent, id
            // is 0 and no padding is added. The height is added to the current top padding, so
            // each call adds it again.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            offsetView.setPadding(offsetView.getPaddingLeft(), offsetView.getPaddingTop() + height,
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }
}
