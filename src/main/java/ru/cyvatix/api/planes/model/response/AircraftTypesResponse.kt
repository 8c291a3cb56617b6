/*
 * Gson-parsed response that turns the aircraft_types JSON array into items.
 */
package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.planes.model.Aircraft

class AircraftTypesResponse(
        @SerializedName("aircraft_types")
        val items: List<Aircraft>
)
