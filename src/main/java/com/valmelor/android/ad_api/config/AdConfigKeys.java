/*
 * Holds string keys, each produced once by StringResolver.decode when the class is first
 * initialized, and a nested class with a further set of keys. The values come from a method call
 * rather than literals, so they are not compile-time constants and are not inlined into callers.
 * Each caller reads them at run time, so the first read of any key initializes the whole class and
 * runs every decode call in it. The nested class is initialized on its own, only when one of its
 * keys is first read.
 */
package com.valmelor.android.ad_api.config;

import com.valmelor.android.ad_api.StringResolver;

public class AdConfigKeys {

    /**
     * Keys 01 to 28 are final, so each keeps the value computed during class initialization for
     * the life of the class.
     */
    public static final String configKey01 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey02 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey03 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey04 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey05 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey06 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey07 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey08 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey09 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey10 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey11 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey12 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey13 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey14 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey15 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey16 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey17 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey18 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey19 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey20 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey21 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey22 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey23 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey24 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey25 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey26 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey27 = StringResolver.decode(new byte[]{}, new byte[]{});
    public static final String configKey28 = StringResolver.decode(new byte[]{}, new byte[]{});
    /**
     * configKey29 alone is not final: any code may reassign it, and every later reader sees the
     * new value because the static field is shared by all users of the class.
     */
    public static String configKey29 = StringResolver.decode(new byte[]{}, new byte[]{});

    /**
     * Static nested class, so it holds no reference to AdConfigKeys, and reading its keys does not
     * by itself initialize the outer class or run the outer decode calls.
     */
    public static class AdConfigKeysExtra {
        public static final String extraKey01 = StringResolver.decode(new byte[]{}, new byte[]{});
        public static final String extraKey02 = StringResolver.decode(new byte[]{}, new byte[]{});
        public static final String extraKey03 = StringResolver.decode(new byte[]{}, new byte[]{});
        public static final String extraKey04 = StringResolver.decode(new byte[]{}, new byte[]{});
        public static final String extraKey05 = StringResolver.decode(new byte[]{}, new byte[]{});
        public static final String extraKey06 = StringResolver.decode(new byte[]{}, new byte[]{});
        public static final String extraKey07 = StringResolver.decode(new byte[]{}, new byte[]{});
        public static final String extraKey08 = StringResolver.decode(new byte[]{}, new byte[]{});
        public static final String extraKey09 = StringResolver.decode(new byte[]{}, new byte[]{});
    }
}
