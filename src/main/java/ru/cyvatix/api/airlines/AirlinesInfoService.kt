/*
 * Retrofit interface for the airlines' info server, built by create on a given OkHttp client, so
 * that client's interceptors apply to its call.
 */
package ru.cyvatix.api.airlines

import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Query

/** The airlines' info server: each airline's IATA code and name in the user's language. */
interface AirlinesInfoService {

    /**
     * Resolved against BASE_URL, so the request goes to v1/airlines.json with the locale as a
     * query.
     */
    @GET("airlines.json")
    fun getAirlines(@Query("locale") locale: String): Single<List<AirlineInfo>>

    companion object {
        private const val BASE_URL = "https://airlines.flights.example/v1/"

        @JvmStatic
        fun create(okHttpClient: OkHttpClient): AirlinesInfoService =
            BaseRetrofitBuilder.create(okHttpClient)
                .baseUrl(BASE_URL)
                .build()
                .create(AirlinesInfoService::class.java)
    }
}

/**
 * One airline of the list that getAirlines returns.
 */
data class AirlineInfo(val iata: String, val name: String)
