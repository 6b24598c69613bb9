/*
 * Joins a map of parameters into one string of key and value pairs, using decoded strings to
 * separate each key from its value and each pair from the next.
 */
package com.valmelor.android.base_api_net.utils;

import android.text.TextUtils;

import com.valmelor.android.common.StringDecoder;

import java.util.Map;

/**
 * URL Util
 *
 */
public class URLEncodedUtils {
	/**
	 * This field is public and not final, so any caller can change the default that format
	 * substitutes when encoding is empty.
	 */
	public static String DEFAULT_ENCODING = StringDecoder.decode(new byte[0], new byte[0]);

	/**
	 * Joins the entries with a non-null key into one string; null values become empty.
	 */
	public static String format( final Map<String, String> params, String encoding) {
		// A null or empty map returns an empty string before any other work.
		if(params==null || params.isEmpty())
			return "";
		if(TextUtils.isEmpty(encoding)){
			encoding = DEFAULT_ENCODING;
		}
		final StringBuilder result = new StringBuilder();
		final int size = params.size();
		int i = 0;
		// Pair order follows the map's entrySet iteration, so a LinkedHashMap keeps insertion
		// order and a HashMap gives no fixed order.
		for(Map.Entry<String, String> entry : params.entrySet()){
			final String key = entry.getKey();
			String value = entry.getValue();
			if(key==null)
				continue;
			if(value==null)
				value="";
			result.append(key).append(StringDecoder.decode(new byte[0], new byte[0])).append(value);
			// i counts the pairs appended so far; with entries a→1 and b→2, size is 2, so the
			// separator follows only the first pair.
			if(i < size-1){
				result.append(StringDecoder.decode(new byte[0], new byte[0]));
			}
			i++;
		}
		return result.toString();
	}
}
