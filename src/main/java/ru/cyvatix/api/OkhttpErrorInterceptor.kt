package ru.cyvatix.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics

/**
 * Reports failed requests to the statistics (a failure without internet is the device's, not
 * the server's, and is not reported), and tells [appAccessRepository] whether the servers refuse
 * the app its service: each answer sets it, an HTTP 451 (unavailable for legal reasons) to
 * restricted, any other to not restricted.
 */
class OkhttpErrorInterceptor(
    private val asAppStatistics: AsAppStatistics,
    private val deviceDataProvider: DeviceDataProvider,
    private val appAccessRepository: AppAccessRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            if (deviceDataProvider.isInternetAvailable()) {
                asAppStatistics.trackNetworkError(request.url.host, e.javaClass.simpleName)
            }
            throw e
        }
        appAccessRepository.setAppRestricted(response.code == HTTP_UNAVAILABLE_FOR_LEGAL_REASONS)
        if (!response.isSuccessful) {
            asAppStatistics.trackNetworkError(request.url.host, response.code.toString())
        }
        return response
    }

    private companion object {
        const val HTTP_UNAVAILABLE_FOR_LEGAL_REASONS = 451
    }
}
