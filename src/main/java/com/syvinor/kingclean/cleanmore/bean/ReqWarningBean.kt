/*
 * Mutable request holder with one string field, a, which defaults to empty.
 */
package com.syvinor.kingclean.cleanmore.bean

class ReqWarningBean(
    var a: String =""
)
