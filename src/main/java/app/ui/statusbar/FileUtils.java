/*
 * Reads a text asset as UTF-8, line by line, into one string.
 */
package app.ui.statusbar;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class FileUtils {
    private FileUtils() {
    }

    /** The asset's whole text, its lines joined by '\n'; null when it cannot be read. */
    public static String readAssetLines(String asset, Context context) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(asset), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets '\n' after it, the last one too, so lines "a" and "b" give
                // "a\nb\n" and an empty asset gives an empty string.
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            // Failures to open, read or close the asset all end here, so a caller must check for
            // null.
            return null;
        }
        return text.toString();
    }
}
