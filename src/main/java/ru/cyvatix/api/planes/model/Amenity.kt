/*
 * Holds one amenity's availability and paid flags, with an optional type and description; Gson
 * leaves the Booleans false when their keys are absent.
 */
package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

data class Amenity(
    @field:SerializedName("exists") val exists: Boolean,
    @field:SerializedName("paid") val paid: Boolean,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("description") val description: String?
)
