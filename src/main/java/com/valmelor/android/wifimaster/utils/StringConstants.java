/*
 * Holds 37 strings built by StringDecoder.decode and eleven small int constants. The strings are
 * computed in declaration order when the class is first initialized, which the first read of a
 * string field triggers. The ints are compile-time constants copied into callers, so reading them
 * never triggers that initialization.
 */
package com.valmelor.android.wifimaster.utils;

import com.valmelor.android.common.StringDecoder;

/**
 * Has no instance state and only the implicit public no-argument constructor, so an instance
 * offers nothing beyond the static fields.
 */
public class StringConstants {

    /**
     * Each initializer calls decode once; if one throws, class initialization fails with
     * ExceptionInInitializerError and later accesses get NoClassDefFoundError, which leaves every
     * string here unreachable.
     */
    public static final String stringConst01 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst02 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst03 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst04 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst05 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst06 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst07 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst08 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst09 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst17 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst18 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    /**
     * These strings are computed at runtime and need not be the same object as an equal literal,
     * so compare them with equals rather than ==.
     */
    public static final String stringConst19 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst20 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst21 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst22 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst23 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst24 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst25 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst26 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst27 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst28 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst29 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst30 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst31 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst32 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst33 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst34 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst35 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String stringConst36 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    /**
     * This is the last string field; each string added after it adds one more decode call to class
     * initialization.
     */
    public static final String stringConst37 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Because these ints are compile-time constants, callers hold copies of the values, and
     * changing one here requires recompiling every class that reads it.
     */
    public static final int intConst01 = 1;

    /**
     * Holds 2, as do intConst03 and intConst09, so a value of 2 cannot show which of the three a
     * caller used.
     */
    public static final int intConst02 = 2;

    public static final int intConst03 = 2;

    /**
     * Holds 0, the same as intConst06, intConst08 and intConst10.
     */
    public static final int intConst04 = 0;

    /**
     * Holds 1, shared with intConst01, intConst07 and intConst11; the eleven constants take only
     * the values 0, 1 and 2.
     */
    public static final int intConst05 = 1;

    public static final int intConst06 = 0;

    public static final int intConst07 = 1;

    public static final int intConst08 = 0;

    public static final int intConst09 = 2;

    /**
     * Matching works on the value alone, so two equal constants used as case labels in one switch
     * fail to compile as duplicate labels.
     */
    public static final int intConst10 = 0;

    /**
     * This last constant holds 1 again; a new constant that must differ from these by value needs
     * a number other than 0, 1 or 2.
     */
    public static final int intConst11 = 1;
}
