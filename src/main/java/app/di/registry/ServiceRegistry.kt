/*
 * Returns an instance of the requested class by passing it to ApiClient.create.
 */
package app.di.registry

import com.valmelor.android.net.ApiClient

object ServiceRegistry {
    fun <T> get(c: Class<T>): T = ApiClient.create(c)
}
