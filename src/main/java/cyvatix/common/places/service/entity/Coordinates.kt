package cyvatix.common.places.service.entity

import com.google.gson.annotations.SerializedName

/**
 * A point on the map in degrees, as the places server gives it for a place.
 */
data class Coordinates(
    @field:SerializedName("lat") val latitude: Double,
    @field:SerializedName("lon") val longitude: Double
)
