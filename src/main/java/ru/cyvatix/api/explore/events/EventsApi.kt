/*
 * Builds the explore server's events service on the given client; its calls resolve under the
 * events segment of the base URL.
 */
package ru.cyvatix.api.explore.events

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object EventsApi {

    private const val BASE_URL = "https://mobile-explore.flights.example/v1/android/app/events/"

    fun getService(okHttpClient: OkHttpClient): EventsService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(EventsService::class.java)
}
