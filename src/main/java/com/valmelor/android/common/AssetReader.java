/*
 * Reads a named asset as text by forwarding the name and context to FileUtils.readAssetLines.
 */
package com.valmelor.android.common;

import android.content.Context;

import app.ui.statusbar.FileUtils;

public final class AssetReader {
    private AssetReader() {
    }

    /** The asset's whole text; null when it cannot be read. */
    public static String read(String name, Context context) {
        return FileUtils.readAssetLines(name, context);
    }
}
