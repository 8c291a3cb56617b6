package com.calbelor.api.interceptor

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client device info header to every hotels API request. The header is built anew for
 * each request, so values that become known later (analytics ids) are picked up.
 */
class CalbelorApiInterceptor(
    private val clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_CLIENT_DEVICE_INFO, clientDeviceInfoHeaderBuilder.build())
                .build()
        )

    private companion object {
        const val HEADER_CLIENT_DEVICE_INFO = "X-Client-Device-Info"
    }
}
