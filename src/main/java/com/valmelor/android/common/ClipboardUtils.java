/*
 * Copies plain text to the system clipboard and reads it back, looking up the ClipboardManager
 * through the passed Context on each call and storing it in the shared static field. Failures are
 * caught and printed rather than thrown.
 */
package com.valmelor.android.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板管理工具
 */
public class ClipboardUtils {

    public static final String clipLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static ClipboardManager clipboardManager = null;

    public static void copyToClipboard(Context context, String text) {
        try {
            clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clipData = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            // Replaces the whole primary clip; a null context or a missing manager ends in an
            // exception that is only printed.
            clipboardManager.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getClipboardText(Context context) {
        String result = "";
        try {
            clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Text is read only when a primary clip exists and its description has the decoded
            // MIME type; otherwise the empty string is returned.
            if (clipboardManager != null
                    && clipboardManager.hasPrimaryClip()
                    && (clipboardManager.getPrimaryClipDescription()) != null
                    && clipboardManager.getPrimaryClipDescription().hasMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null){
                    // Only the first item is read; any further items are ignored.
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item.getText() != null){
                        result = item.getText().toString();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
