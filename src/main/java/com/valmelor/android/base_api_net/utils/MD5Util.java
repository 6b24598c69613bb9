/*
 * Hashes a string's bytes with the MessageDigest algorithm named by a decoded string and returns
 * the digest as lowercase hexadecimal text; if any step throws, the method returns an empty string
 * instead.
 */
package com.valmelor.android.base_api_net.utils;

import com.valmelor.android.common.StringDecoder;

import java.security.MessageDigest;

public class MD5Util {

	/**
	 * get MD5 code
	 */
	public static String getMD5code(String input) {
		try {
			MessageDigest message = MessageDigest.getInstance(StringDecoder
					.decode(new byte[0], new byte[0]));
			// getBytes uses the platform default charset, so the same text can hash differently
			// under other charsets; a null input throws here and ends up as the empty result.
			message.update(input.getBytes());
			byte[] bytes = message.digest();
			StringBuffer strbuffer = new StringBuffer("");
			for (int i = 0; i < bytes.length; i++) {
				int bytetoInt = bytes[i];
				// Java bytes are signed, so a byte of -16 becomes 240 and prints as "f0" instead
				// of the sign-extended "fffffff0".
				if (bytetoInt < 0) {
					bytetoInt += 256;
				}
				// Values below 16 print as a single hex digit, so a decoded prefix is appended
				// first to keep the width fixed per byte.
				if (bytetoInt < 16) {
					strbuffer.append(StringDecoder
							.decode(new byte[0], new byte[0]));
				}
				strbuffer.append(Integer.toHexString(bytetoInt));
			}
			return strbuffer.toString();
		} catch (Exception e) {
		}
		return "";
	}
}
