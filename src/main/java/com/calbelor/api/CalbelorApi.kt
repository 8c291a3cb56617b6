package com.calbelor.api

import com.calbelor.api.model.Currency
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
     * The currencies the API knows with their rates to the US dollar; a currency that comes
     * without a rate is left out.
     */
    fun currencies(): Single<List<Currency>> =
        service.currencies(hostName, token).map { it.toCurrencies() }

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

    /** The currencies and the rates (US dollars for one unit) keyed by currency code. */
    data class CurrenciesResponse(
        @SerializedName("currencies") val currencies: List<CurrencyResponse>?,
        @SerializedName("rates") val rates: Map<String, Float>?
    ) {
        /** Rates are looked up by the code as sent and then in upper case. */
        fun toCurrencies(): List<Currency> {
            val rates = rates.orEmpty()
            return currencies.orEmpty().mapNotNull { currency ->
                val rate = rates[currency.code] ?: rates[currency.code.uppercase()]
                rate?.let { currency.toCurrency(it) }
            }
        }
    }

    data class CurrencyResponse(
        @SerializedName("code") val code: String,
        @SerializedName("format") val format: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("popular") val popular: Boolean?,
        @SerializedName("sign") val sign: String?,
        @SerializedName("abbreviation") val abbreviation: AbbreviationResponse?
    ) {
        fun toCurrency(toUsd: Float): Currency = Currency(
            code = code.uppercase(),
            format = format.orEmpty(),
            name = name.orEmpty(),
            popular = popular ?: false,
            sign = sign ?: code.uppercase(),
            toUsd = toUsd,
            abbreviation = abbreviation?.let {
                Currency.Abbreviation(it.divider, it.suffix.orEmpty(), it.fractionDigits ?: 0)
            }
        )
    }

    data class AbbreviationResponse(
        @SerializedName("divider") val divider: Int,
        @SerializedName("suffix") val suffix: String?,
        @SerializedName("fraction_digits") val fractionDigits: Int?
    )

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
