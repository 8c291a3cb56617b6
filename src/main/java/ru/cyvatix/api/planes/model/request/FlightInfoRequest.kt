/*
 * Request body that Gson writes under snake_case keys, sending a flight, the client info and a
 * trip class string together.
 */
package ru.cyvatix.api.planes.model.request

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.clientinfo.ClientInfo
import ru.cyvatix.core.search.`object`.Flight

class FlightInfoRequest(
        @SerializedName("flight")
        val flight: Flight,
        @SerializedName("client_info")
        val clientInfo: ClientInfo,
        @SerializedName("trip_class")
        val tripClass: String
)
