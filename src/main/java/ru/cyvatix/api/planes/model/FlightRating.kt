/*
 * On-time statistics for a route, read from camelCase JSON keys unlike the other models. Every
 * value is nullable, so an absent delay or percentage stays null rather than becoming zero.
 */
package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

data class FlightRating(
    @field:SerializedName("departureAirportFsCode") val departureAirportFsCode: String?,
    @field:SerializedName("arrivalAirportFsCode") val arrivalAirportFsCode: String?,
    @field:SerializedName("delayMean") val delayMean: Int?,
    @field:SerializedName("allOntimeStars") val allOntimeStars: Float?,
    @field:SerializedName("ontimePercent") val ontimePercent: Float?
)
