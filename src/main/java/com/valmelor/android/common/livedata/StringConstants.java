/*
 * Six public string keys, each computed once by StringDecoder.decode when the class is
 * initialized.
 */
package com.valmelor.android.common.livedata;

import com.valmelor.android.common.StringDecoder;

public class StringConstants {
    /**
     * Assigned during static initialization, so the first access to any of these fields runs all
     * six decode calls.
     */
    public static final String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String fourthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String fifthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sixthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
