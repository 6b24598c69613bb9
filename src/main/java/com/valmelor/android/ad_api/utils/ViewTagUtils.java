/*
 * Reads and writes a ViewGroup's plain tag as text and logs its parts. setTimestampTag stores a
 * label joined to the current time, and logTagParts splits the stored tag back into two parts for
 * an error-level log.
 */
package com.valmelor.android.ad_api.utils;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.base_api_net.utils.MLog;

/**
 * View标签工具类
 */
public class ViewTagUtils {

    public static final String tagKey1 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String tagKey2 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String tagKey3 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String tagKey4 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String tagKey5 = StringResolver.decode(new byte[]{}, new byte[]{});

    /**
     * 打印单个view的标签
     */
    public static void logTagParts(ViewGroup parent, String tag) {
        // A view with no tag yields the text "null", which is not empty. Such a tag therefore goes
        // on to be split.
        String currentTag = getTagString(parent);
        if (!TextUtils.isEmpty(currentTag)) {
            // String.split reads its argument as a regular expression, so the decoded separator is
            // matched as a pattern and not as literal text.
            String[] parts = currentTag.split(
                    StringResolver.decode(new byte[]{}, new byte[]{})
            );
            // Only the first two parts are logged, and any further parts are ignored. A tag with
            // no separator gives one part and logs nothing.
            if (parts.length > 1) {
                logParts(parts[0], parts[1], tag);
            }
        }
    }

    /**
     * 输出标签组成
     */
    public static void logParts(String parent, String child, String tag) {
        MLog.e(
                StringResolver.decode(new byte[]{}, new byte[]{}) + parent + " " + child + " " + tag
        );
    }

    public static String getTagString(ViewGroup parent) {
        // Concatenating with an empty string turns a null tag into "null" instead of throwing.
        return "" + parent.getTag();
    }

    /**
     * 设置标签
     */
    public static void setTimestampTag(ViewGroup parent, String tag) {
        // The tag is the label, the separator and the current milliseconds. logTagParts later
        // splits it back into these pieces.
        parent.setTag(tag + StringResolver.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis());
    }

    public static boolean hasTag(ViewGroup parent) {
        // Returns false regardless of the view's tag.
        return false;
    }
}
