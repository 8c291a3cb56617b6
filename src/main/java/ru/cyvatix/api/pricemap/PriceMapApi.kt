/*
 * Creates the PriceMapService used for price-map direction requests. getService adds timeouts to
 * the caller's OkHttp builder, builds the client, and passes it to BaseRetrofitBuilder with a
 * fixed base URL.
 */
package ru.cyvatix.api.pricemap

import cyvatix.common.network.BaseRetrofitBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object PriceMapApi {

    private const val PRICE_MAP_DIRECTIONS_BASE_URL = "https://map.flights.example/v3/"
    /**
     * 60 * 1000 gives 60000 ms (one minute), used for both the read and the connect timeout.
     */
    private const val TIMEOUT_IN_MS = 60 * 1000

    fun getService(okHttpClientBuilder: OkHttpClient.Builder): PriceMapService {
        return BaseRetrofitBuilder.create(createOkHttpClient(okHttpClientBuilder))
            .baseUrl(PRICE_MAP_DIRECTIONS_BASE_URL)
            .build()
            .create(PriceMapService::class.java)
    }

    private fun createOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
        // Changes the caller's builder in place, so the timeouts stay on that builder after this
        // call.
        builder
            .readTimeout(TIMEOUT_IN_MS.toLong(), TimeUnit.MILLISECONDS)
            .connectTimeout(TIMEOUT_IN_MS.toLong(), TimeUnit.MILLISECONDS)
        return builder.build()
    }
}
