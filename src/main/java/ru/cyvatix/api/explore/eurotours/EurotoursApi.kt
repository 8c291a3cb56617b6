/*
 * Builds the explore server's eurotours service on the given client; its calls' paths resolve
 * under the eurotours segment of the base URL below.
 */
package ru.cyvatix.api.explore.eurotours

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object EurotoursApi {

    private const val BASE_URL = "https://mobile-explore.flights.example/v1/android/app/eurotours/"

    fun getService(okHttpClient: OkHttpClient): EurotoursService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(EurotoursService::class.java)
}
