/*
 * Builds the mobile intelligence server's Retrofit service on the given client, the service
 * MobileIntelligenceRepository takes; each getService call builds a new Retrofit instance.
 */
package ru.cyvatix.api.mobileintelligence

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object MobileIntelligenceApi {

    private const val BASE_URL = "https://mobile-intelligence.flights.example/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): Service =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(Service::class.java)

    /** The mobile intelligence server's calls. */
    interface Service
}
