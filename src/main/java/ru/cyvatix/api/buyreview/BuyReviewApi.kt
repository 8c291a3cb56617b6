/*
 * Builds the buy review server's Retrofit service on a given OkHttp client; each getService call
 * builds a new Retrofit instance and service.
 */
package ru.cyvatix.api.buyreview

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object BuyReviewApi {

    private const val BASE_URL = "https://mobile-app-backend.flights.example/buy_review/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): Service =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(Service::class.java)

    /** The buy review server's calls. */
    interface Service
}
