/*
 * Builds a new PromoService on each call from the given OkHttpClient and the promos base URL, with
 * Retrofit implementing the interface.
 */
package ru.cyvatix.api.explore.promo

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object PromoApi {
    private const val BASE_URL = "https://mobile-explore.travelapp.example/promos/v1/android/travelapp/"

    fun getService(okHttpClient: OkHttpClient): PromoService = BaseRetrofitBuilder.create(okHttpClient = okHttpClient)
        .baseUrl(BASE_URL)
        .build()
        .create<PromoService>(PromoService::class.java)
}
