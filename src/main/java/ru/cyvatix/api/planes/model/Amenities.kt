/*
 * Groups a flight's amenities, each an optional Amenity, plus an optional SeatsLayout; any key
 * missing from the JSON leaves its field null.
 */
package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

data class Amenities(
    @field:SerializedName("wifi") val wifi: Amenity?,
    @field:SerializedName("power") val power: Amenity?,
    @field:SerializedName("food") val food: Amenity?,
    @field:SerializedName("entertainment") val entertainment: Amenity?,
    @field:SerializedName("layout") val layout: SeatsLayout?
)
