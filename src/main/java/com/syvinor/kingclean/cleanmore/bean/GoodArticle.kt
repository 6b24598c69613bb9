/*
 * Immutable article record pairing a title with its content.
 */
package com.syvinor.kingclean.cleanmore.bean

import com.valmelor.android.common.StringDecoder

data class GoodArticle(
    val title: String,
    val content: String
)
{
    /**
     * Interleaves StringDecoder output with title and content, then appends a closing parenthesis.
     */
    override fun toString(): String  =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content + ")"
}
