/*
 * Creates the min-prices Retrofit service on top of BaseRetrofitBuilder with the given client,
 * adding its own base URL and a Gson converter.
 */
package ru.cyvatix.api.minprices

import cyvatix.common.network.BaseRetrofitBuilder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

object MinPricesServiceFactory {
    private const val MIN_PRICES_BASE_URL = "https://min-prices.flights.example/v1/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): MinPricesService {
        val jsonConverterFactory = GsonConverterFactory.create(createGson())

        return BaseRetrofitBuilder
                .create(okHttpClient)
            .addConverterFactory(jsonConverterFactory)
            .baseUrl(MIN_PRICES_BASE_URL)
            .build()
            .create(MinPricesService::class.java)
    }

    /**
     * This custom Gson parses Date fields from year-month-day strings instead of using Gson's
     * default date format.
     */
    private fun createGson(): Gson =
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd")
            .create()
}
