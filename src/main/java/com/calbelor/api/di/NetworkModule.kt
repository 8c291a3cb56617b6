/*
 * Supplies the HTTP stack to Dagger. One app-scoped OkHttp builder carries the timeouts, the disk
 * cache and the debug-only logging and monitoring. CalbelorApi and AccountApi each build their own
 * client from a copy of that builder, adding their own interceptors, and wrap it in Retrofit on
 * the developer-selected API URL. Both use the shared error-wrapping Rx call adapter, with
 * protobuf converters tried before Gson. The named token and host come from NetworkKeysBinder
 * bindings.
 */
package com.calbelor.api.di

import android.app.Application
import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.api.error.ApiErrorCallAdapterFactory
import com.calbelor.api.error.NetworkErrorHandler
import com.calbelor.api.interceptor.ForceABInterceptor
import com.calbelor.api.interceptor.CalbelorApiInterceptor
import com.calbelor.api.interceptor.JwtHeaderInterceptor
import com.calbelor.api.utils.HlClientDeviceInfoParams
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.ixdelia.core.shortener.DefaultUrlShortener
import com.ixdelia.core.shortener.StubUrlShortener
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.core.shortener.data.ShortUrlServiceFactory
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import ru.cyvatix.networkmock.MockHostInterceptor
import timber.log.Timber

/**
 * Open so provideCalbelorApi can be overridden. A null urlShortener falls back to one built from
 * BuildInfo, and a null monitoringInterceptor is skipped.
 */
@Module
open class NetworkModule(
    private val urlShortener: UrlShortener?,
    private val monitoringInterceptor: Interceptor?
) {

    /**
     * App-scoped, so every provider that receives this builder gets the same instance. Providers
     * add their interceptors to a copy of it (build().newBuilder()), so the shared builder keeps
     * only its own.
     */
    @AppScope
    @Provides
    fun provideOkHttpClientBuilder(
        buildInfo: BuildInfo,
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient.Builder {
        // Connects time out after 10 s and reads after 90 s. The write timeout stays at the OkHttp
        // default, and every client derived from this builder shares the one disk cache.
        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(90L, TimeUnit.SECONDS)
            .cache(cache)

        // Release builds get neither interceptor. Monitoring is a network interceptor, so it sees
        // requests as sent on the wire, including redirects, and is skipped for cache hits.
        if (buildInfo.debug) {
            builder.addInterceptor(httpLoggingInterceptor)
            monitoringInterceptor?.let { interceptor ->
                builder.addNetworkInterceptor(interceptor)
            }
        }
        return builder
    }

    @AppScope
    @Provides
    fun provideDefaultOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @AppScope
    @Provides
    fun provideHttpCache(application: Application): Cache {
        // 31457280 bytes is 30 × 1024 × 1024, a 30 MiB cache under cacheDir/http.
        return Cache(
            File(application.cacheDir, "http"),
            31457280L
        )
    }

    /**
     * Unscoped, so each injection gets a new interceptor logging through Timber.d.
     */
    @Provides
    fun provideHttpLoggingInterceptor(buildInfo: BuildInfo): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.d(message)
            }
        })
            .apply {
                // HEADERS logs request and response lines with headers but no bodies.
                level = if (buildInfo.debug) {
                    HttpLoggingInterceptor.Level.HEADERS
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            }
    }

    @AppScope
    @Provides
    fun provideCallAdapterFactory(
        schedulers: RxSchedulers,
        errorHandler: NetworkErrorHandler
    ): CallAdapter.Factory {
        // Wraps the RxJava2 factory so that calls subscribe on the io scheduler, with errorHandler
        // handed to ApiErrorCallAdapterFactory.
        return ApiErrorCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(schedulers.io()),
            errorHandler
        )
    }

    @AppScope
    @Provides
    fun provideCalbelorApiInterceptor(
        application: Application,
        analyticsIdsProvider: AnalyticsIdsProvider,
        buildInfo: BuildInfo,
        @Named(NetworkKeysBinder.LOG_TOKEN) token: String,
        @Named(NetworkKeysBinder.HOST) host: String
    ): CalbelorApiInterceptor {
        // App-scoped, so both API clients share one interceptor whose device-info builder is fed
        // the build info, token, host and analytics ids.
        return CalbelorApiInterceptor(
            ClientDeviceInfoHeaderBuilder(
                HlClientDeviceInfoParams(
                    application = application,
                    affiliateMarker = buildInfo.affiliateMarker,
                    appType = buildInfo.appType,
                    logToken = token,
                    hostName = host,
                    analyticsIdsProvider = analyticsIdsProvider
                )
            )
        )
    }

    /**
     * Unscoped: a new instance per injection.
     */
    @Provides
    fun provideForceABInterceptor(
        buildInfo: BuildInfo,
        developerPreferences: DeveloperPreferences
    ): ForceABInterceptor {
        return ForceABInterceptor(buildInfo, developerPreferences)
    }

    /**
     * Unscoped, so each injection builds a new OkHttpClient and Retrofit.
     */
    @Provides
    open fun provideCalbelorApi(
        buildInfo: BuildInfo,
        clientBuilder: OkHttpClient.Builder,
        callAdapterFactory: CallAdapter.Factory,
        developerPreferences: DeveloperPreferences,
        apiInterceptor: CalbelorApiInterceptor,
        forceABInterceptor: ForceABInterceptor,
        @Named(NetworkKeysBinder.LOG_TOKEN) token: String,
        @Named(NetworkKeysBinder.HOST) host: String
    ): CalbelorApi {
        // Interceptors are added to a copy of the shared app-scoped builder, so they do not stay
        // on it for any later client built from it.
        val okHttpClient = clientBuilder.build().newBuilder()
            .addNetworkInterceptor(apiInterceptor)
            .addInterceptor(forceABInterceptor)
            .apply {
                // Application interceptors run in the order added, so ForceABInterceptor runs
                // before the debug MockHostInterceptor, and the network-level apiInterceptor runs
                // after both.
                if (buildInfo.debug) addInterceptor(MockHostInterceptor())
            }
            .build()
        // The base URL is read when this runs, so later changes in developer preferences reach
        // only APIs provided afterwards. Retrofit tries converters in order, and Gson, which
        // accepts any type, must stay after protobuf.
        val retrofit = Retrofit.Builder()
            .baseUrl(developerPreferences.apiUrl.get())
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return CalbelorApi(
            retrofit = retrofit,
            appType = buildInfo.appType,
            hostName = host,
            token = token
        )
    }

    @Provides
    fun provideJwtHeaderInterceptor(
        authJwtProvider: AuthJwtProvider
    ): JwtHeaderInterceptor {
        return JwtHeaderInterceptor(authJwtProvider)
    }

    @Provides
    fun provideAccountApi(
        developerPreferences: DeveloperPreferences,
        clientBuilder: OkHttpClient.Builder,
        callAdapterFactory: CallAdapter.Factory,
        apiInterceptor: CalbelorApiInterceptor,
        jwtHeaderInterceptor: JwtHeaderInterceptor
    ): AccountApi {
        // Same setup as CalbelorApi, but with JWT headers in place of the force-AB and debug mock
        // interceptors.
        val okHttpClient = clientBuilder.build().newBuilder()
            .addNetworkInterceptor(apiInterceptor)
            .addInterceptor(jwtHeaderInterceptor)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(developerPreferences.apiUrl.get())
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return AccountApi(retrofit)
    }

    /**
     * The constructor-supplied shortener comes first. Without it, a DefaultUrlShortener is built
     * when BuildInfo has a shortener URL, otherwise a StubUrlShortener. The second client is
     * standalone, not from the shared builder, with 300 ms read and write timeouts, no cache and
     * redirects not followed.
     */
    @AppScope
    @Provides
    fun provideUrlShortener(buildInfo: BuildInfo, defaultOkHttpClient: OkHttpClient): UrlShortener =
        urlShortener ?: buildInfo.shortenerServiceUrl?.let { url ->
            DefaultUrlShortener(
                ShortUrlServiceFactory.create(defaultOkHttpClient, url),
                OkHttpClient.Builder()
                    .readTimeout(300, TimeUnit.MILLISECONDS)
                    .writeTimeout(300, TimeUnit.MILLISECONDS)
                    .followRedirects(false)
                    .build()
            )
        } ?: StubUrlShortener()

    companion object
}
