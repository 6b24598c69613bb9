/*
 * Until parsing fills them, both strings stay empty and result stays null.
 */
package com.valmelor.android.net.model

/** The weather API's reply: its error code, the reason when it failed, and the result. */
open class ApiResponse<T> {
    var error_code: String = ""
    var reason: String = ""
    var result: T? = null
}
