/*
 * Holds a trip's origin, destination, departure date and return date as raw strings, bound to
 * snake_case JSON keys by Gson.
 */
package ru.cyvatix.api.explore.weekends.`object`

import com.google.gson.annotations.SerializedName

data class SearchInfoDto(
    @SerializedName("depart_date") val departDate: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("return_date") val returnDate: String
)
