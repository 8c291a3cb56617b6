package ru.cyvatix.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds this install's AppsFlyer id to every request, once AppsFlyer knows it; until then (and
 * always with this build's AppsFlyer stand-in, which has no attribution) requests go without it.
 */
class AppsflyerHeaderInterceptor(private val appsflyerId: () -> String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val id = appsflyerId()
        if (id.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(HEADER, id).build())
    }

    private companion object {
        const val HEADER = "X-Appsflyer-Id"
    }
}
