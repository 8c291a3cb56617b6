package ru.cyvatix.api.minprices.`object`

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The lowest price found for a flight departing on [departDate] (and returning on [returnDate],
 * null for one way) to [destination].
 */
data class DatePrice(
    @SerializedName("depart_date") val departDate: Date,
    @SerializedName("return_date") val returnDate: Date?,
    @SerializedName("destination") val destination: String,
    @SerializedName("value") val price: Int
)
