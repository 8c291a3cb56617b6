/*
 * Gson-parsed response holding one flight_info object, or null when it is absent.
 */
package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.planes.model.FlightInfo

data class FlightInfoResponse(
        @SerializedName("flight_info")
        val info: FlightInfo?
)
