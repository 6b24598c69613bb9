/*
 * Tells whether the configuration is in night mode, masking uiMode so its other bits, such as the
 * UI mode type, are ignored.
 */
package app.ui.statusbar;

import android.content.Context;
import android.content.res.Configuration;

public final class DarkModeUtils {
    private DarkModeUtils() {
    }

    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
