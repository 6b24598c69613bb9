/*
 * Mutable request holder carrying ReqForestData entries plus an is_yesterday flag that defaults to
 * false.
 */
package com.syvinor.kingclean.cleanmore.bean

class ReqForestBean(
    var list:List<ReqForestData>,
    var is_yesterday:Boolean =false
)
