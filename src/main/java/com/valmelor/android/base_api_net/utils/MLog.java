/*
 * Holds a decoded tag constant and two e methods; each method joins a decoded prefix with its
 * arguments into local strings and neither returns or writes anything.
 */
package com.valmelor.android.base_api_net.utils;

import com.valmelor.android.common.StringDecoder;

@Deprecated
public class MLog {

	public static final String TAG = StringDecoder.decode(new byte[0], new byte[0]);

	public static void e(String msg) {
		String e = StringDecoder.decode(new byte[0], new byte[0]) + msg;
	}

	public static void e(String tag, String msg) {
		String e = StringDecoder.decode(new byte[0], new byte[0]) + tag;
		String r = "" + msg;
	}

}
