/*
 * Holds a helper that joins three values with delimiters, plus two nested groups of string
 * constants. Every delimiter and constant comes from StringResolver.decode.
 */
package com.valmelor.android.ad_api.constants;

import com.valmelor.android.ad_api.StringResolver;

public class StringUtils {

    /**
     * 用分隔符连接三个字符串
     */
    public static String joinWithDelimiters(String uid, String appId, String extra) {
        return uid +
                StringResolver.decode(new byte[]{}, new byte[]{}) +
                appId +
                StringResolver.decode(new byte[]{}, new byte[]{}) +
                extra;
    }

    /**
     * Each key is decoded once, when this nested class is first initialized, and is then reused.
     * The key's value is not affected by later calls.
     */
    public static class KeyConstantsA {
        public static final String key1 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key2 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key3 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key4 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key5 = StringResolver.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Works like KeyConstantsA but has its own nine keys, decoded once when this class is
     * initialized.
     */
    public static class KeyConstantsB {
        public static final String key1 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key2 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key3 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key4 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key5 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key6 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key7 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key8 = StringResolver.decode(new byte[]{}, new byte[]{});

        public static final String key9 = StringResolver.decode(new byte[]{}, new byte[]{});
    }
}
