/*
 * Builds a Retrofit-backed SearchApi from a SearchServiceConfig and an optional extra interceptor.
 * create hands off to createRetrofit, which gets its OkHttp client from createHttpClient and its
 * JSON handling from createConverterFactory. The client's interceptors are added in a fixed order,
 * and createHeaders supplies the static headers once, when the client is built.
 */
package cyvatix.flights.search.engine.service.api

import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.service.header.ClientTypeHeader
import cyvatix.flights.search.engine.service.header.ContentTypeHeader
import cyvatix.flights.search.engine.service.header.RefererHeader
import cyvatix.flights.search.engine.service.header.StaticHeader
import cyvatix.flights.search.engine.service.interceptor.ConnectionErrorInterceptor
import cyvatix.flights.search.engine.service.interceptor.RequestHeadersInterceptor
import cyvatix.flights.search.engine.service.mapper.toOkHttpDns
import cyvatix.flights.search.engine.service.mapper.toOkHttpDuration
import cyvatix.flights.search.engine.service.mapper.toOkHttpLevel
import cyvatix.flights.search.engine.service.mapper.toOkHttpLogger
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

internal object SearchApiFactory {

    /**
     * Nothing is cached here: every call builds a new Retrofit instance and a new OkHttpClient,
     * each with its own connection pool.
     */
    fun create(config: SearchServiceConfig, monitoringInterceptor: Interceptor?): SearchApi =
        createRetrofit(config, monitoringInterceptor).create(SearchApi::class.java)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so a malformed hostUrl fails
     * here. The RxJava2 adapter subscribes each call on the io() scheduler by default.
     */
    private fun createRetrofit(config: SearchServiceConfig, monitoringInterceptor: Interceptor?): Retrofit =
        Retrofit.Builder()
            .baseUrl(config.hostUrl)
            .client(createHttpClient(config, monitoringInterceptor))
            .addConverterFactory(createConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    /**
     * OkHttp runs application interceptors in the order they are added. The header interceptor
     * therefore goes first, so the monitoring, connection-error and logging interceptors all see
     * the static headers. Logging goes last, so it is closest to the network.
     */
    private fun createHttpClient(config: SearchServiceConfig, monitoringInterceptor: Interceptor?): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(config.readTimeout.toOkHttpDuration())
            .connectTimeout(config.connectTimeout.toOkHttpDuration())
            .dns(config.dns.toOkHttpDns())
            .addHeadersInterceptor(config)
            .apply {
                // A null monitoring interceptor is skipped, and the chain is otherwise unchanged.
                monitoringInterceptor?.let { addInterceptor(it) }
            }
            .addInterceptor(ConnectionErrorInterceptor())
            .addLoggingInterceptor(config)
            .build()

    /**
     * The header list is built once per client, so later config changes do not reach an existing
     * client.
     */
    private fun OkHttpClient.Builder.addHeadersInterceptor(config: SearchServiceConfig) =
        addInterceptor(RequestHeadersInterceptor(createHeaders(config)))

    // Without a configured logger the builder is returned unchanged
    private fun OkHttpClient.Builder.addLoggingInterceptor(
        config: SearchServiceConfig
    ): OkHttpClient.Builder = config.logger?.let { logger ->
        addInterceptor(HttpLoggingInterceptor(logger.toOkHttpLogger()).apply {
            level = logger.level.toOkHttpLevel()
        })
    } ?: this

    /**
     * ignoreUnknownKeys lets responses carry fields the DTOs do not declare without failing to
     * parse. The media type given here labels the request bodies the converter writes.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private fun createConverterFactory(): Converter.Factory =
        Json { ignoreUnknownKeys = true }
            .asConverterFactory("application/json".toMediaType())

    /**
     * The content type is fixed to JSON to match the converter. Client type and referrer take the
     * value of their config wrappers.
     */
    private fun createHeaders(config: SearchServiceConfig): List<StaticHeader> {
        return listOf(
            ContentTypeHeader("application/json"),
            ClientTypeHeader(config.clientType.value),
            RefererHeader(config.referrer.value)
        )
    }
}
