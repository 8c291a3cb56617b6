package ru.cyvatix.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds [headers] to every request, replacing a header of the same name.
 */
class HeadersInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
