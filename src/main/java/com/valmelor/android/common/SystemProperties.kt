/*
 * Reads device values through reflection on classes and methods whose names come from
 * StringDecoder, and turns any failure into a fallback value instead of an exception. readProperty
 * looks up one key through a reflected static getter. matchesSystemValue compares a reflected
 * static value with a decoded constant, ignoring case, and getSecureIntSetting reads its secure
 * setting only when that comparison holds. The object keeps no state, so these calls can be made
 * in any order.
 */
package com.valmelor.android.common

import android.content.Context
import android.provider.Settings
import android.text.TextUtils

class SystemProperties {

    companion object SystemPropertyReader {

        private fun readProperty(key: String, defaultValue: String): String {
            // Look the key up through a reflected static method, falling back to the default
            return try {
                val systemProperties =
                    Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val getMethod = systemProperties.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()), String::class.java)
                val value = getMethod.invoke(
                    systemProperties,
                    key
                ) as String
                // An empty result is treated like a missing one, so the caller gets defaultValue.
                if (TextUtils.isEmpty(value)) defaultValue else value
            } catch (e: Throwable) {
                e.printStackTrace()
                defaultValue
            }
        }

        fun matchesSystemValue(): Boolean {
            return try {
                val cls = Class.forName(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
                val matches: Boolean = StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(
                    cls.getMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf())).invoke(cls).toString(),
                    true
                )
                // This is true only when the reflected value equals the decoded constant, ignoring
                // case; any reflection failure yields false.
                matches
            } catch (t: Throwable) {
                false
            }
        }

        fun getSystemProperty(): String? {
            // The empty default means a missing or failing lookup returns "" rather than null,
            // even though the return type is nullable.
            return readProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        fun getRawProperty(): String? {
            return try {
                val cls = Class.forName(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ))
                val property = cls.getMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf())).invoke(cls)
                // If the reflected value is not a String, the cast throws and the catch returns
                // "".
                property as String
            } catch (t: Throwable) {
                t.printStackTrace()
                ""
            }
        }

        /**
         * Returns 1 when the system check fails or when context is null. Otherwise it returns the
         * stored setting, or 0 when the setting is absent.
         */
        fun getSecureIntSetting(context: Context?): Int {
            if (!matchesSystemValue()) {
                return 1
            }

            var setting = 1
            try {
                if (context != null) {
                    setting = Settings.Secure.getInt(
                        context.contentResolver,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , 0
                    )
                }
            } catch (e: Exception) {
                // When the read fails, setting keeps its initial value of 1.
                e.printStackTrace()
            }

            return setting
        }
    }
}
