/*
 * Wraps a list of GoodArticle records in one immutable value.
 */
package com.syvinor.kingclean.cleanmore.bean

import com.valmelor.android.common.StringDecoder

data class GoodArticleBean(
    val goodArticle : List<GoodArticle>
)
{
    /**
     * The list is printed through its own toString.
     */
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + goodArticle + ")"
}
