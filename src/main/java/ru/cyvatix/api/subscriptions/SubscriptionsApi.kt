/*
 * Creates a SubscriptionsService from the shared BaseRetrofitBuilder on the given OkHttpClient,
 * aimed at the v6 subscriptions host, with a new Retrofit instance on each call.
 */
package ru.cyvatix.api.subscriptions

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object SubscriptionsApi {

    fun getService(okHttpClient: OkHttpClient): SubscriptionsService {
        return BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(SubscriptionsConstants.SUBSCRIPTIONS_HOST_V6)
            .build()
            .create(SubscriptionsService::class.java)
    }
}
