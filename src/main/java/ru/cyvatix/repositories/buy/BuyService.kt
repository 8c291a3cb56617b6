/*
 * Retrofit interface to the buy server's link request; create() binds it to the server's base URL
 * over the given OkHttp client, and each call yields one BuyLink.
 */
package ru.cyvatix.repositories.buy

import com.google.gson.annotations.SerializedName
import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Query

/** The buy server: the agency's booking page of a proposal. */
interface BuyService {

    /**
     * A relative path against a base URL that ends in a slash, so the request resolves under the
     * base path instead of replacing its last segment.
     */
    @GET("buy_link")
    fun getBuyLink(
        @Query("gate_id") gateId: String,
        @Query("search_id") searchId: String,
        @Query("proposal_id") proposalId: String,
        @Query("price") price: Long
    ): Single<BuyLink>

    companion object {
        private const val BASE_URL = "https://buy.flights.example/v1/"

        @JvmStatic
        fun create(okHttpClient: OkHttpClient): BuyService =
            BaseRetrofitBuilder.create(okHttpClient)
                .baseUrl(BASE_URL)
                .build()
                .create(BuyService::class.java)
    }
}

/**
 * Gson maps the JSON key gate_id to gateId; url keeps its own name.
 */
data class BuyLink(val url: String, @SerializedName("gate_id") val gateId: String)
