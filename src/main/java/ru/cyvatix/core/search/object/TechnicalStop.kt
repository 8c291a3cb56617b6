package ru.cyvatix.core.search.`object`

import com.google.gson.annotations.SerializedName

/**
 * Names the airport of a technical stop, read from airport_code.
 */
data class TechnicalStop(
    @SerializedName("airport_code")
    val airportCode: String,
)
