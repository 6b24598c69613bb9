/*
 * Represents an outcome as either Success with an optional value or Error with an Exception.
 * Because the class is sealed, a when over it can be exhaustive without an else branch. Each
 * subclass formats a decoded prefix, its payload and ")".
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.valmelor.android.common.StringDecoder

sealed class BaseResult<out T>{

    /**
     * Because data is nullable, a Success can hold no value, so callers still need a null check
     * after matching Success.
     */
    data class Success<out T>(val data: T?) : BaseResult<T>() {
        override fun toString(): String {
            return StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(-82, -52, 25, -37, -106, -74, -78, 87, -114), byteArrayOf(-25, -92)))
                    .append(data)
                    .append(")")
                    .toString()
        }
    }
    /**
     * Nothing, together with out variance, makes Error a subtype of every BaseResult<T>, so one
     * Error type fits any result.
     */
    data class Error(val exception: Exception) : BaseResult<Nothing>() {

        override fun toString(): String {
            return StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(104, 70, -4, 92, -49, -25), byteArrayOf(9, 24)))
                    .append(exception)
                    .append(")")
                    .toString()
        }
    }

    override fun toString(): String {
        return when(this){
            is Success -> StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(118, 92, -121, -124, -112, -86, 24, -122, 13, -82, -32), byteArrayOf(85, 8)))
                .append(data)
                .append("]")
                .toString()

            is Error -> StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(81, 3, 22, 2, 65, 0, 54, -7, -98, -11, -16), byteArrayOf(30, 44)))
                    .append(exception)
                    .append("]")
                    .toString()
        }
    }

}
