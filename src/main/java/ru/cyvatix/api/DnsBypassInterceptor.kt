package ru.cyvatix.api

import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the system's resolver can't find a host that has a static address (DNS blocked or
 * failing), switches [dns] to that address for the host and sends the request once more.
 */
class DnsBypassInterceptor(private val dns: AsDns) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: UnknownHostException) {
            val host = request.url.host
            if (dns.isBypassed(host) || !dns.canBypass(host)) throw e
            dns.bypass(host)
            chain.proceed(request)
        }
    }
}
