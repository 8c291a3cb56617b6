/*
 * Builds the mobile tracking service on the given OkHttp client, so that client's interceptors
 * apply to each request.
 */
package ru.cyvatix.api.mobiletracking

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object MobileTrackingApi {

    private const val BASE_URL = "https://mobile-tracking.flights.example/"

    /**
     * Static for Java callers.
     */
    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): MobileTrackingService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(MobileTrackingService::class.java)
}
