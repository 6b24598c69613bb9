/*
 * Holds areacode, lonlat and day; areacode and lonlat are mutable, while day is read-only after
 * construction.
 */
package com.syvinor.kingclean.cleanmore.bean

import com.valmelor.android.common.StringDecoder

data class ReqForestData(
    var areacode: String = "",
    var lonlat: String = "",
    val day:String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
){
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areacode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lonlat + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day + ")"
}
