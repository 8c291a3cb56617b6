/*
 * Gson-parsed response that reads the ratings array into a nullable ArrayList of FlightRating.
 */
package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.planes.model.FlightRating

data class FlightStatsResponse(
        @SerializedName("ratings")
        val ratings: ArrayList<FlightRating>?
)
