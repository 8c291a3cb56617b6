/*
 * Holds one search for history exchange in JSON: its passengers, optional id and price, trip
 * class, and route segments that each link two coded points.
 */
package ru.cyvatix.api.history.entity

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.params.Passengers

data class HistoryApiModel(
        val id: Long?,
        @SerializedName("initiated_at")
        val searchDate: String,
        val passengers: Passengers,
        val price: Price?,
        val segments: List<Segment>,
        @SerializedName("trip_class")
        val tripClass: String) {

    /**
     * value may be null; currency takes its default only when a constructor call leaves it out.
     */
    data class Price(
            val value: Int?,
            val currency: String = "")

    data class Segment(
            val date: String,
            val origin: IataPoint,
            val destination: IataPoint)

    data class IataPoint(
            val code: String,
            val type: String)
}
