package com.calbelor.api

import com.calbelor.api.model.Currency
import com.calbelor.api.model.mapper.CurrencyMapper
import com.calbelor.api.proto.CurrenciesResponse
import com.calbelor.api.proto.ReviewHotelResponse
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

    /** The cities, hotels, airports and points of interest whose names match [query], named in [language]. */
    fun autocomplete(query: String, language: String): Single<AutocompleteResponse> =
        service.autocomplete(query, language, hostName, token)

    /**
     * Starts a hotels search: the hotels of the destination and the gates to ask. A destination is
     * a city ([cityId]), a hotel ([hotelId]) or a point ([lat], [lon]); [kids] are ages, comma separated.
     */
    fun searchStart(
        cityId: Long?, hotelId: Long?, lat: Double?, lon: Double?,
        checkIn: String, checkOut: String, adults: Int, kids: String, currency: String,
    ): Single<SearchStartResponse> =
        service.searchStart(cityId, hotelId, lat, lon, checkIn, checkOut, adults, kids, currency, hostName, token)

    /** The offers of gate [gateId] for the same search as [searchStart]'s. */
    fun searchGate(
        cityId: Long?, hotelId: Long?, lat: Double?, lon: Double?,
        checkIn: String, checkOut: String, adults: Int, kids: String, currency: String, gateId: Int,
    ): Single<SearchGateResponse> =
        service.searchGate(cityId, hotelId, lat, lon, checkIn, checkOut, adults, kids, currency, gateId, hostName, token)

    /** What a hotel's screen shows beyond the search's card: its description, check-in and check-out times, amenities and rooms. */
    fun hotelInfo(hotelId: Int, language: String): Single<HotelInfoResponse> =
        service.hotelInfo(hotelId, language, hostName, token)

    /** The guests' reviews of a hotel, with the sites they were posted on (protobuf). */
    fun reviews(hotelId: Int): Single<ReviewHotelResponse> =
        service.reviews(hotelId, hostName, token)

    /** The page of gate [gateId]'s site that books room [roomId] of hotel [hotelId] for the stay and guests. */
    fun deeplink(
        hotelId: Int, roomId: Int, gateId: Int,
        checkIn: String, checkOut: String, adults: Int, kids: String, currency: String,
    ): Single<DeeplinkResponse> =
        service.deeplink(hotelId, roomId, gateId, checkIn, checkOut, adults, kids, currency, hostName, token)

    interface CalbelorService {

        @GET("v1/hotels/deeplink")
        fun deeplink(
            @Query("hotel_id") hotelId: Int,
            @Query("room_id") roomId: Int,
            @Query("gate_id") gateId: Int,
            @Query("check_in") checkIn: String,
            @Query("check_out") checkOut: String,
            @Query("adults") adults: Int,
            @Query("kids") kids: String,
            @Query("currency") currency: String,
            @Query("host") host: String,
            @Query("token") token: String
        ): Single<DeeplinkResponse>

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

        @GET("v1/hotels/search/start")
        fun searchStart(
            @Query("city_id") cityId: Long?,
            @Query("hotel_id") hotelId: Long?,
            @Query("lat") lat: Double?,
            @Query("lon") lon: Double?,
            @Query("check_in") checkIn: String,
            @Query("check_out") checkOut: String,
            @Query("adults") adults: Int,
            @Query("kids") kids: String,
            @Query("currency") currency: String,
            @Query("host") host: String,
            @Query("token") token: String
        ): Single<SearchStartResponse>

        @GET("v1/hotels/info")
        fun hotelInfo(
            @Query("hotel_id") hotelId: Int,
            @Query("lang") language: String,
            @Query("host") host: String,
            @Query("token") token: String
        ): Single<HotelInfoResponse>

        @GET("v1/hotels/reviews")
        fun reviews(
            @Query("hotel_id") hotelId: Int,
            @Query("host") host: String,
            @Query("token") token: String
        ): Single<ReviewHotelResponse>

        @GET("v1/hotels/search/gate")
        fun searchGate(
            @Query("city_id") cityId: Long?,
            @Query("hotel_id") hotelId: Long?,
            @Query("lat") lat: Double?,
            @Query("lon") lon: Double?,
            @Query("check_in") checkIn: String,
            @Query("check_out") checkOut: String,
            @Query("adults") adults: Int,
            @Query("kids") kids: String,
            @Query("currency") currency: String,
            @Query("gate_id") gateId: Int,
            @Query("host") host: String,
            @Query("token") token: String
        ): Single<SearchGateResponse>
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

    /** The hotels of a search's destination, the gates to ask and the season categories of each city by id. */
    data class SearchStartResponse(
        @SerializedName("gates") val gates: List<GateResponse>?,
        @SerializedName("hotels") val hotels: List<HotelResponse>?,
        @SerializedName("seasons") val seasons: Map<String, List<String>>?
    )

    data class GateResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    )

    data class HotelResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("stars") val stars: Int?,
        @SerializedName("rating") val rating: Int?,
        @SerializedName("reviews_count") val reviewsCount: Int?,
        @SerializedName("price_group") val priceGroup: Int?,
        @SerializedName("photo_ids") val photoIds: List<Long>?,
        @SerializedName("city") val city: CityResponse,
        @SerializedName("districts") val districts: List<DistrictResponse>?,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double,
        @SerializedName("address") val address: String?,
        @SerializedName("distance_to_center") val distanceToCenter: Double?,
        @SerializedName("property_type") val propertyType: String?,
        @SerializedName("badges") val badges: List<BadgeResponse>?,
        @SerializedName("nearest_pois") val nearestPois: List<NearestPoiResponse>?,
        @SerializedName("guest_languages") val guestLanguages: Map<String, Int>? = null,
        @SerializedName("chain") val chain: ChainResponse? = null,
        @SerializedName("amenities") val amenities: List<AmenityResponse>? = null
    )

    data class ChainResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    )

    data class CityResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double
    )

    data class DistrictResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    )

    /** [color] as "#RRGGBB"; [showOnCard] marks a badge of the search card. */
    data class BadgeResponse(
        @SerializedName("code") val code: String,
        @SerializedName("type") val type: String,
        @SerializedName("label") val label: String,
        @SerializedName("color") val color: String,
        @SerializedName("show_on_card") val showOnCard: Boolean?
    )

    /** The nearest point of a category and its [distance] in meters. */
    data class NearestPoiResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("category") val category: String,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double,
        @SerializedName("distance") val distance: Int
    )

    /** One gate's answer: its offers for the hotels of the search. */
    data class SearchGateResponse(
        @SerializedName("gate_id") val gateId: Int,
        @SerializedName("offers") val offers: List<OfferResponse>?
    )

    /**
     * An offer: [price] for the stay and guests in the search's currency, [priceUsd] in US dollars,
     * [meal] one of none, breakfast, half_board, full_board, all_inclusive, ultra_all_inclusive.
     */
    data class OfferResponse(
        @SerializedName("hotel_id") val hotelId: Int,
        @SerializedName("room_id") val roomId: Int,
        @SerializedName("price") val price: Double,
        @SerializedName("price_usd") val priceUsd: Double,
        @SerializedName("discount") val discount: com.calbelor.api.model.SearchResultResponse.Discount?,
        @SerializedName("meal") val meal: String?,
        @SerializedName("refundable") val refundable: Boolean?,
        @SerializedName("available") val available: Int?,
        @SerializedName("special") val special: Boolean?
    )

    /**
     * A hotel's details: [checkIn] and [checkOut] as "HH:mm", [amenities] of the hotel and of its
     * rooms ([AmenityResponse.forRoom]), its [rooms] by id.
     */
    data class HotelInfoResponse(
        @SerializedName("hotel_id") val hotelId: Int,
        @SerializedName("description") val description: String?,
        @SerializedName("check_in") val checkIn: String?,
        @SerializedName("check_out") val checkOut: String?,
        @SerializedName("amenities") val amenities: List<AmenityResponse>?,
        @SerializedName("rooms") val rooms: List<RoomResponse>?
    )

    data class AmenityResponse(
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("room") val forRoom: Boolean?
    )

    data class RoomResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    )

    /** A gate's booking page: [url], and [scripts] to run on it once loaded. */
    data class DeeplinkResponse(
        @SerializedName("url") val url: String,
        @SerializedName("scripts") val scripts: List<String>?
    )
}
