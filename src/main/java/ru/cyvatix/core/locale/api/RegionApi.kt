/*
 * Builds the Retrofit service for the region endpoint. The OkHttp client has 45-second read and
 * connect timeouts, the retry interceptor and the shared TLS setup. Gson handles the bodies and
 * RxJava 2 adapts the calls, so callers send RegionDetailsParams and get back a Single of
 * RegionDetailsResponse.
 */
package ru.cyvatix.core.locale.api

import cyvatix.common.network.TLSSocketFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cyvatix.core.RetryInterceptor

object RegionApi {

    private const val HOST = "https://mobile-intelligence.flights.example/adaptors/chains/"
    private const val EXTENDED_TIMEOUT_SECONDS = 45L

    /**
     * Each call builds a new client and Retrofit instance, so callers should keep the returned
     * Service. HOST ends in a slash, which Retrofit requires of a base URL.
     */
    fun makeService(): Service {
        return OkHttpClient.Builder()
            .readTimeout(EXTENDED_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(EXTENDED_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(RetryInterceptor())
            .apply { TLSSocketFactory.addTlsProtocolSupport(this) }
            .build()
            .let { client ->
                Retrofit.Builder()
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(HOST)
                    .build()
                    .create(Service::class.java)
            }
    }

    interface Service {

        /**
         * The relative path resolves under HOST, and the Single emits the parsed body once or
         * fails with the call's error.
         */
        @POST("region_activation_details")
        fun requestGeoIpRegion(@Body params: RegionDetailsParams): Single<RegionDetailsResponse>
    }
}
