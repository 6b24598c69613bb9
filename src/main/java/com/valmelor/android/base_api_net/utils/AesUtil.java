/*
 * Encrypts and decrypts strings for the server, building a fresh AES cipher on every call from a
 * string key. encrypt and the one-argument decrypt read sSecretKey at call time, so assigning it
 * changes the key for all later calls. On a cipher failure both directions return null rather than
 * throw, and so does a decrypt whose text is bad Base64.
 */
package com.valmelor.android.base_api_net.utils;

import android.util.Base64;

import com.valmelor.android.common.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES of the server protocol: AES/ECB/PKCS5Padding under the first 16 bytes of the key,
 * carried as Base64 text.
 */
public final class AesUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final int KEY_BYTES = 16;

    /** The secret shared with the server, hidden like the app's other strings. */
    public static String sSecretKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AesUtil() {
    }

    public static String encrypt(String plain) {
        try {
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, sSecretKey)
                    .doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Padding rounds the data up to 16-byte blocks. 5 bytes of text seal to 16 bytes,
            // which show as 24 Base64 characters, and 16 bytes seal to 32, which show as 44.
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static String decrypt(String sealed) {
        return decrypt(sealed, sSecretKey);
    }

    /** The plain text, or null when the text is not Base64 sealed under that key. */
    public static String decrypt(String sealed, String key) {
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(sealed, Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] keyBytes = new byte[KEY_BYTES];
        byte[] given = key.getBytes(StandardCharsets.UTF_8);
        // Short keys are padded with zero bytes and long ones are cut. "abc" fills 3 of the 16
        // bytes, and a 20-byte key loses its last 4.
        System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, KEY_BYTES));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
        return cipher;
    }
}
