/*
 * Pairs two nested holders that are passed in through the constructor. Each of their properties
 * starts null and has a private setter, so outside code can only read them and must handle null.
 */
package com.ralterix.bc.calc.model

class ResultBundle(val bx: ReportTexts, val bj: CalcDetail) {
    class ReportTexts {
        var title: String? = null
            private set
        var subtitle: String? = null
            private set
        var hint: String? = null
            private set
        var footer: String? = null
            private set
    }

    class CalcDetail {
        var title: String? = null
            private set
        var summary: String? = null
            private set
        /**
         * Null by default rather than an empty list.
         */
        var items: ArrayList<String>? = null
            private set
        var tip: String? = null
            private set
        var code: String? = null
            private set
        var link: String? = null
            private set
    }
}
