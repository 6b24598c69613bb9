/*
 * Read-only pair of a date string and a message text.
 */
package com.ralterix.bc.calc.model

class DateMessage(val date: String, val msg: String)
