/*
 * Flight info payload with nullable amenities and a seat that defaults to null.
 */
package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

data class FlightInfo(
    @field:SerializedName("amenities") val amenities: Amenities?,
    @field:SerializedName("seat") val seat: Seat? = null
)
