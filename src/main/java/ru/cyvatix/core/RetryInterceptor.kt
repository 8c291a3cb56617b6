package ru.cyvatix.core

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request that failed on the network again, up to [maxRetries] more times; the last
 * failure is thrown.
 */
class RetryInterceptor(private val maxRetries: Int = 2) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt++ >= maxRetries) throw e
            }
        }
    }
}
