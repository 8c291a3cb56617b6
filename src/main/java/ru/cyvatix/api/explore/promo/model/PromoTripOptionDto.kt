/*
 * Gson model of one trip option: destination IATA code, start and end dates as unparsed strings,
 * trip length bounds in days and a minimum price.
 */
package ru.cyvatix.api.explore.promo.model

import com.google.gson.annotations.SerializedName

data class PromoTripOptionDto(
    @SerializedName("id") val id: Int,
    @SerializedName("iata") val destinationCityIata: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("min_trip_days_count") val minTripDays: Int,
    @SerializedName("max_trip_days_count") val maxTripDays: Int,
    @SerializedName("min_price") val minPrice: Long,
)
