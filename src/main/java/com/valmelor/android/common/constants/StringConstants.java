package com.valmelor.android.common.constants;

import com.valmelor.android.common.StringDecoder;

/**
 * 字符串常量
 **/
public class StringConstants {


    /**
     * 固定字符串
     */
    public static final String text01 = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * 固定字符串
     */
    public static final String text02 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text03 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text04 = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * 固定字符串
     */
    public static final String text05 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text06 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text07 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text08 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text09 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text10 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text11 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text12 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text13 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text14 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text15 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * 固定字符串
     */
    public static final String text16 = StringDecoder.decode(new byte[]{},new byte[]{});


}
