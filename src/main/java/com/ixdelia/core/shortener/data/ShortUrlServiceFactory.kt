package com.ixdelia.core.shortener.data

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The shortener service's HTTP API.
 */
interface ShortUrlService {

    @FormUrlEncoded
    @POST("shorten")
    fun shorten(@Field("url") url: String): Single<ShortUrlResponse>
}

/** The shortener's answer; [shortUrl] is null when it could not shorten the link. */
data class ShortUrlResponse(
    @SerializedName("short_url") val shortUrl: String?
)

/**
 * Builds the [ShortUrlService] for the service at [baseUrl] over [client].
 */
object ShortUrlServiceFactory {

    fun create(client: OkHttpClient, baseUrl: String): ShortUrlService =
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ShortUrlService::class.java)
}
