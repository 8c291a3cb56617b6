/*
 * Describes one weekend trip as Gson reads it: route, directness, the times of each leg, price,
 * visa types and the nested search parameters in SearchInfoDto.
 */
package ru.cyvatix.api.explore.weekends.`object`

import com.google.gson.annotations.SerializedName

/**
 * Times are kept as unparsed strings, so nothing here checks their format.
 */
data class TripDto(
    @SerializedName("destination") val destination: String,
    @SerializedName("direct") val direct: Boolean,
    @SerializedName("direct_arrival") val directArrival: String,
    @SerializedName("direct_departure") val directDeparture: String,
    @SerializedName("no_cis") val noCis: Boolean,
    @SerializedName("origin") val origin: String,
    @SerializedName("price") val price: Long,
    @SerializedName("return_arrival") val returnArrival: String,
    @SerializedName("return_departure") val returnDeparture: String,
    @SerializedName("search_info") val searchInfo: SearchInfoDto,
    @SerializedName("ticket_signature") val ticketSignature: String,
    @SerializedName("visa_types") val visaTypes: List<String>
)
