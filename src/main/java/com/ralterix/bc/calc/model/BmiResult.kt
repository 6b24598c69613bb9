/*
 * Read-only holder for one BMI result, its level, messages and ratio.
 */
package com.ralterix.bc.calc.model

class BmiResult(val bmi: Float, val normalWeight: String, val level: Int, 
                     val levelMsg: String, val danger: String, val ratio: Float, val normalBMI: String)
