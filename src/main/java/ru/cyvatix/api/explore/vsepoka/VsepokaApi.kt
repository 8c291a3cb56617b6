/*
 * Builds the explore server's vsepoka service on the given client; its calls' paths resolve under
 * the vsepoka segment of the base URL below.
 */
package ru.cyvatix.api.explore.vsepoka

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object VsepokaApi {

    private const val BASE_URL = "https://mobile-explore.flights.example/v1/android/app/vsepoka/"

    fun getService(okHttpClient: OkHttpClient): VsepokaService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(VsepokaService::class.java)
}
