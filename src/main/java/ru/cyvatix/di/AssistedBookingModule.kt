/*
 * Builds the assisted booking network stack in three steps: an interceptor that reports failed
 * calls, an OkHttpClient that puts that interceptor ahead of the given ones, and a Retrofit API on
 * the flight-engine host. provideAssistedBookingApi copies whatever client it receives with
 * newBuilder and adds the search host interceptor to the copy, so the passed client itself is left
 * unchanged. Responses are parsed with kotlinx.serialization set to ignore unknown keys, and calls
 * are adapted to RxJava 2 on the io scheduler.
 */
package ru.cyvatix.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import cyvatix.common.devsettings.host.interceptors.SearchHostInterceptor
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import ru.cyvatix.api.AsDns
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics

/** The assisted booking's network: its own client and its API on the flight-engine host. */
object AssistedBookingModule {

    /** Reports failed assisted calls to the statistics; a failure without internet is not reported. */
    @JvmStatic
    fun provideOkHttpAssistedErrorInterceptor(
        asAppStatistics: AsAppStatistics,
        deviceDataProvider: DeviceDataProvider,
    ): Interceptor = Interceptor { chain ->
        val request = chain.request()
        // Transport failures and HTTP errors take different paths: an IOException is tracked with
        // its class name, and a completed response outside 200..299 is tracked with its status
        // code, so a 404 is reported as "404".
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // The connectivity check keeps offline failures out of the statistics; the exception
            // is rethrown either way, so the caller still sees it.
            if (deviceDataProvider.isInternetAvailable()) {
                asAppStatistics.trackNetworkError(request.url.host, e.javaClass.simpleName)
            }
            throw e
        }
        if (!response.isSuccessful) {
            asAppStatistics.trackNetworkError(request.url.host, response.code.toString())
        }
        // The response is returned unchanged, error or not; the interceptor only observes it.
        response
    }

    /**
     * The error interceptor is added before the given application interceptors, so it wraps them
     * and sees their failures too; the common ones go in as network interceptors, which OkHttp
     * does not run for responses served from cache.
     */
    @JvmStatic
    fun provideAssistedOkHttpClient(
        errorInterceptor: Interceptor,
        interceptors: List<@JvmSuppressWildcards Interceptor>,
        commonNetworkInterceptors: List<@JvmSuppressWildcards Interceptor>,
        dns: AsDns,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(errorInterceptor)
        .apply { interceptors.forEach { addInterceptor(it) } }
        .apply { commonNetworkInterceptors.forEach { addNetworkInterceptor(it) } }
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .dns(dns)
        .build()

    /** The API on [HostsConfig.flightEngineHost], or the developer settings' search host when set. */
    @JvmStatic
    fun provideAssistedBookingApi(
        client: OkHttpClient,
        hostsConfig: HostsConfig,
        hostInterceptor: SearchHostInterceptor,
    ): AssistedBookingApi = Retrofit.Builder()
        .baseUrl(hostsConfig.flightEngineHost)
        .client(client.newBuilder().addInterceptor(hostInterceptor).build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(AssistedBookingApi::class.java)
}
