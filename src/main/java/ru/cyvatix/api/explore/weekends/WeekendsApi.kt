/*
 * Turns a caller-supplied OkHttpClient into a WeekendsService by building a Retrofit instance
 * rooted at the weekends base URL.
 */
package ru.cyvatix.api.explore.weekends

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object WeekendsApi {
    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so the slash must stay.
     */
    private val BASE_URL = "https://mobile-explore.flights.example/v1/android/app/weekends/"

    fun getService(okHttpClient: OkHttpClient): WeekendsService {
        return BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build().create<WeekendsService>(WeekendsService::class.java)
    }
}
