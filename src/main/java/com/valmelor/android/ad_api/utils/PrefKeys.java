/*
 * Holds twenty-three public string constants. Each one is produced by StringResolver.decode when
 * the class is first initialized and is then fixed for the life of the process. The class has no
 * methods and no instance state, so it serves only as a shared namespace for these names.
 */
package com.valmelor.android.ad_api.utils;

import com.valmelor.android.ad_api.StringResolver;

/**
 * 字符串常量集合
 */
public class PrefKeys {
    /**
     * Like every constant below, this value is decoded once during class initialization. Reading
     * any one field therefore triggers decoding of all twenty-three.
     */
    public static final String prefKey1 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey2 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey3 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey4 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey5 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey6 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey7 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey8 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey9 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey10 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey11 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey12 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey13 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey14 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey15 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey16 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey17 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey18 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey19 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey20 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey21 = StringResolver.decode(new byte[]{}, new byte[]{});

    public static final String prefKey22 = StringResolver.decode(new byte[]{}, new byte[]{});

    /**
     * Last constant in the group. Adding a new key here makes it part of the same one-time
     * decoding step during class initialization.
     */
    public static final String prefKey23 = StringResolver.decode(new byte[]{}, new byte[]{});
}
