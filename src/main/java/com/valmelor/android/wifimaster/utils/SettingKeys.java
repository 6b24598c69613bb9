/*
 * Holds 62 strings produced by StringDecoder.decode and six int values. Every field is implicitly
 * public, static and final because it sits in an interface. The int fields are compile-time
 * constants that the compiler copies into each caller. The strings are computed at runtime when
 * the interface is first initialized, which happens on the first read of any string field.
 */
package com.valmelor.android.wifimaster.utils;

import com.valmelor.android.common.StringDecoder;

/**
 * Declares no methods, so a class may implement it to use the fields without qualification;
 * SettingKeys.fieldName reaches the same values.
 */
public interface SettingKeys {

    /**
     * The initializers run once, top to bottom, during interface initialization; if any decode
     * call throws, the first access gets ExceptionInInitializerError and every later one gets
     * NoClassDefFoundError, so none of the 62 strings can be read.
     */
    String stringSetting01 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting02 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting03 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting04 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting05 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting06 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting07 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting08 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting09 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting17 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting18 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting19 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting20 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting21 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting22 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting23 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting24 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting25 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting26 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting27 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting28 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    /**
     * No initializer here reads another field, so declarations can be reordered without a
     * forward-reference error; only the order of the decode calls changes.
     */
    String stringSetting29 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting30 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting31 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting32 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting33 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting34 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting35 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting36 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting37 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting38 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting39 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting40 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting41 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting42 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting43 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting44 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting45 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting46 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting47 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting48 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting49 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting50 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting51 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting52 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting53 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting54 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting55 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting56 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting57 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting58 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting59 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting60 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    String stringSetting61 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    /**
     * This is the last string field; each string added after it adds one more decode call to the
     * work done on first access.
     */
    String stringSetting62 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * This is a constant expression, so classes compiled against it keep 66002 in their own code;
     * after a change, every class that reads it must be recompiled or it keeps the old number.
     */
    int intSetting01 = 66002;

    /**
     * Reading an int field does not trigger interface initialization because the constant is
     * inlined, so none of the string decode calls run for it.
     */
    int intSetting02 = 1;

    /**
     * Holds 4, the same value as intSetting04, so code comparing against either cannot tell which
     * one was meant.
     */
    int intSetting03 = 4;

    /**
     * 1 << 2 shifts 1 left by two bits, giving 4; the shift is folded at compile time, so the
     * field is still a constant and is inlined like the plain literals.
     */
    int intSetting04 = 1 << 2;

    /**
     * Holds 2, which is 1 << 1; the values 1, 2, 4 and 8 in these fields each have a single bit
     * set, and 4 appears twice.
     */
    int intSetting05 = 2;

    /**
     * Holds 8, which is 1 << 3, the highest of the single-bit values here; 66002 is not a power of
     * two.
     */
    int intSetting06 = 8;
}
