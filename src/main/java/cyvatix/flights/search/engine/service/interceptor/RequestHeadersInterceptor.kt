/*
 * Adds fixed headers to each request passing through this OkHttp interceptor.
 */
package cyvatix.flights.search.engine.service.interceptor

import cyvatix.flights.search.engine.service.header.StaticHeader
import okhttp3.Interceptor
import okhttp3.Response

/** Sets the [headers] on each request. */
internal class RequestHeadersInterceptor(private val headers: List<StaticHeader>) : Interceptor {
    /**
     * header() replaces any value already set under that name, so a later entry with the same name
     * wins.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .apply { headers.forEach { header(it.name, it.value) } }
                .build()
        )
}
