/*
 * Builds a TabExploreService by taking the builder that BaseRetrofitBuilder.create returns for the
 * caller's OkHttpClient and setting the explore base URL on it.
 */
package ru.cyvatix.api.explore.tab

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object TabExploreApi {

    /**
     * Retrofit requires a base URL ending in a slash so that relative endpoint paths resolve
     * beneath it.
     */
    private const val BASE_URL = "https://mobile-explore.travel.example/v1/android/app/"

    fun getService(okHttpClient: OkHttpClient): TabExploreService {
        return BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(TabExploreService::class.java)
    }
}
