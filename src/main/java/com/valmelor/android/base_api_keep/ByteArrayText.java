/*
 * Turns a byte array and a key into a String by passing both to one shared StringDecoder.
 */
package com.valmelor.android.base_api_keep;

import stringcodec.core.text.runtime.decoder.StringDecoder;

public final class ByteArrayText {

    private static final StringDecoder helper = new StringDecoder();

    public static String toText(byte[] bytes, byte[] secret) {
        return helper.decode(bytes, secret);
    }

}
