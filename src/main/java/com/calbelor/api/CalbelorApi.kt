package com.calbelor.api

import com.calbelor.api.model.Currency
import com.calbelor.api.model.mapper.CurrencyMapper
import com.calbelor.api.proto.CurrenciesResponse
import com.google.gson.annotations.SerializedName
import com.ixdelia.utils.BuildInfo
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The hotels API client: [retrofit] is set up with the API's base URL, client info headers and
 * error mapping; [appType], [hostName] and [token] identify the client in requests that carry
 * them in the query or body.
 */
class CalbelorApi(
    val retrofit: Retrofit,
    val appType: BuildInfo.AppType,
    val hostName: String,
    val token: String
) {

    private val service by lazy { retrofit.create(CalbelorService::class.java) }

    /**
     * The currencies the API knows with their rates to the US dollar (protobuf); a currency that
     * comes without a rate (looked up by its code as sent) is left out.
     */
    fun currencies(): Single<List<Currency>> =
        service.currencies(hostName, token).map { response ->
            val rates = response.ratesMap
            response.currenciesList
                .filter { rates.containsKey(it.code) }
                .map { CurrencyMapper.map(it, rates) }
        }

    // area hotels-search: hsearch
    /** The cities, hotels, airports and points of interest whose names match [query], named in [language]. */
    fun autocomplete(query: String, language: String): Single<AutocompleteResponse> =
        service.autocomplete(query, language, hostName, token)

    interface CalbelorService {

        @GET("currencies")
        fun currencies(
            @Query("host") host: String,
            @Query("token") token: String
        ): Single<CurrenciesResponse>

        @GET("v1/autocomplete")
        fun autocomplete(
            @Query("query") query: String,
            @Query("lang") language: String,
            @Query("host") host: String,
            @Query("token") token: String
        ): Single<AutocompleteResponse>
    }

    /** The destination autocomplete's answer, by kind. */
    data class AutocompleteResponse(
        @SerializedName("cities") val cities: List<AutocompleteCity>?,
        @SerializedName("hotels") val hotels: List<AutocompleteHotel>?,
        @SerializedName("airports") val airports: List<AutocompletePlace>?,
        @SerializedName("pois") val pois: List<AutocompletePlace>?
    )

    data class AutocompleteCity(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("country") val country: String?
    )

    data class AutocompleteHotel(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("city") val city: String?
    )

    /** An airport or a point of interest, in [city]. */
    data class AutocompletePlace(
        @SerializedName("name") val name: String,
        @SerializedName("city") val city: String?,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double
    )
}
