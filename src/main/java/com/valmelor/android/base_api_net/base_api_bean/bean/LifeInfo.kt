/*
 * Holds eight GuideInfoBean values, one per property, and overrides equals, hashCode and toString
 * by hand over those same eight properties in declaration order. Two instances are equal only when
 * every pair of properties compares equal through GuideInfoBean's own equals. Because hashCode
 * folds exactly the properties that equals checks, equal instances always get equal hashes. Adding
 * a property means updating all three methods together.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.valmelor.android.common.StringDecoder

data class LifeInfo(
    val kongtiao: GuideInfoBean,
    val guomin: GuideInfoBean,
    val shushidu: GuideInfoBean,
    val chuanyi: GuideInfoBean,
    val diaoyu: GuideInfoBean,
    val ganmao: GuideInfoBean,
    val ziwaixian: GuideInfoBean,
    val xiche: GuideInfoBean
) {
    /**
     * Same-instance shortcut first; null or any non-LifeInfo gives false before properties are
     * compared, and the first unequal property stops the checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LifeInfo)
            return false
        if (kongtiao != other.kongtiao)
            return false
        if (guomin != other.guomin)
            return false
        if (shushidu != other.shushidu)
            return false
        if (chuanyi != other.chuanyi)
            return false
        if (diaoyu != other.diaoyu)
            return false
        if (ganmao != other.ganmao)
            return false
        if (ziwaixian != other.ziwaixian)
            return false
        if (xiche != other.xiche)
            return false
        return true
    }

    /**
     * Each step computes 31 times the running value plus the next property's hash, starting from
     * kongtiao; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = kongtiao.hashCode()
        result = 31 * result + guomin.hashCode()
        result = 31 * result + shushidu.hashCode()
        result = 31 * result + chuanyi.hashCode()
        result = 31 * result + diaoyu.hashCode()
        result = 31 * result + ganmao.hashCode()
        result = 31 * result + ziwaixian.hashCode()
        result = 31 * result + xiche.hashCode()
        return result
    }

    /**
     * Each decoded piece is placed before one property, and each property is concatenated through
     * GuideInfoBean's toString.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + kongtiao +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + guomin +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + shushidu +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + chuanyi +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + diaoyu +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ganmao +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ziwaixian +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + xiche + ")"
}
