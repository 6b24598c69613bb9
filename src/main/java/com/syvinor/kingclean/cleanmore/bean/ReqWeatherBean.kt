/*
 * Mutable request holder for areacode and lonlat, both of which default to empty strings.
 */
package com.syvinor.kingclean.cleanmore.bean

class ReqWeatherBean(
    var areacode: String = "",
    var lonlat: String = ""
)
