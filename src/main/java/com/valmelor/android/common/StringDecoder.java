/*
 * Passes each data and key byte-array pair to one shared ByteArrayDecoder and returns its string.
 */
package com.valmelor.android.common;

import textcodec.runtime.core.internal.bytes.ByteArrayDecoder;

public final class StringDecoder {

    private static final ByteArrayDecoder decoder = new ByteArrayDecoder();

    public static String decode(byte[] data, byte[] key) {
        return decoder.decode(data, key);
    }

}
