/*
 * Rewrites the host and scheme of each outgoing OkHttp request to those of the string property's
 * value before passing the request down the chain, leaving path and query from the original URL.
 */
package cyvatix.common.devsettings.host.interceptors

import io.denison.typedvalue.common.StringValue
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

open class HostInterceptor(private val hostProperty: StringValue) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        val host = hostProperty.get()

        // An empty property means no override, so the request goes out unchanged.
        if (host.isNotEmpty()) {
            val hostUrl = getBaseUrl(host).toHttpUrlOrNull()

            if (hostUrl != null) {
                val url = originalRequest.url.newBuilder()
                    .host(hostUrl.host)
                    .scheme(hostUrl.scheme)
                    .build()

                originalRequest = originalRequest.newBuilder()
                    .url(url)
                    .build()
            }
        }

        return chain.proceed(originalRequest)
    }

    // Hosts given without a scheme default to https
    fun getBaseUrl(host: String) = if (!host.startsWith("http")) {
        "https://$host"
    } else {
        // Any value starting with "http", including "https", is passed through as is.
        host
    }
}
