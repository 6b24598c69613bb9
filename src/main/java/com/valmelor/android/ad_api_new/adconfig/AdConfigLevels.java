/*
 * Holds ad config levels one to five as plain ints, plus one string that StringResolver resolves
 * once, when the class first loads.
 */
package com.valmelor.android.ad_api_new.adconfig;

import com.valmelor.android.ad_api.StringResolver;

/**
 * 广告配置等级常量
 */
public class AdConfigLevels {


    public static final int LEVEL_1 = 1;

    public static final int LEVEL_2 = 2;

    public static final int LEVEL_3 = 3;


    public static final int LEVEL_4 = 4;

    public static final int LEVEL_5 = 5;

    public static final String CONFIG_VALUE = StringResolver.decode(
            new byte[]{},
            new byte[]{});
}
