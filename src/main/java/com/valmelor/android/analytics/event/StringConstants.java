/*
 * Holds 77 public string constants, each produced by passing two byte arrays to
 * StringDecoder.decode. All fields are static final and are set together, in declaration order,
 * when the class is first initialized, so reading any one field decodes every one of them. Because
 * the values are computed at run time, they are not compile-time constants. Other classes
 * therefore read them through the field instead of inlining them, and they cannot be used as
 * switch case labels.
 */
package com.valmelor.android.analytics.event;

import com.valmelor.android.common.StringDecoder;

/**
 * If any decode call throws during class initialization, the JVM reports
 * ExceptionInInitializerError on first use and NoClassDefFoundError on later uses. One failing
 * entry therefore makes all 77 fields unreachable.
 */
public class StringConstants {

    /**
     * The number in each field name only marks its place in the list. The value comes entirely
     * from the two arrays passed to decode, so editing an array changes that constant, while
     * reordering fields changes only the order in which they are decoded.
     */
    public static final String stringConstant01 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant02 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant03 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant04 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant05 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Each field keeps the one String reference that decode returned, so every reader sees the
     * same object. Comparisons against it should still use equals, since == compares references
     * only.
     */
    public static final String stringConstant06 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant07 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant08 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant09 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant17 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant18 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant19 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant20 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant21 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant22 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant23 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant24 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant25 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant26 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant27 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant28 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant29 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant30 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant31 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant32 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant33 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant34 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant35 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Class initialization is serialized by the JVM, so threads that touch this class concurrently
     * for the first time all see every field fully assigned and never a half-built set.
     */
    public static final String stringConstant36 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant37 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant38 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant39 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant40 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant41 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant42 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant43 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant44 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant45 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant46 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant47 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant48 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant49 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant50 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant51 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant52 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant53 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant54 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant55 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant56 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant57 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant58 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant59 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant60 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant61 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant62 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant63 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant64 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant65 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant66 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant67 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant68 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant69 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant70 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant71 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant72 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant73 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant74 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant75 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String stringConstant76 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * This is the last of the 77 entries, and a constant added below it would be decoded after
     * this one. A static initializer in this class that reads a field declared further down would
     * see null, because that field is not yet assigned.
     */
    public static final String stringConstant77 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );


}
