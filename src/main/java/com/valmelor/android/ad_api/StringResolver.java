/*
 * Resolves strings from key and value byte arrays through one shared ByteDecoder, created when the
 * class loads.
 */
package com.valmelor.android.ad_api;

import codec.text.strings.bytes.decoder.ByteDecoder;

public final class StringResolver {

    private static final ByteDecoder DECODER = new ByteDecoder();

    public static String decode(byte[] key, byte[] value) {
        return DECODER.decode(key, value);
    }
}
