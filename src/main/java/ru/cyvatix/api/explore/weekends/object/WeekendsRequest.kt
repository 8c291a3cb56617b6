/*
 * Parameters for a weekends search, serialized by Gson under the snake_case keys named in each
 * annotation.
 */
package ru.cyvatix.api.explore.weekends.`object`

import com.google.gson.annotations.SerializedName

data class WeekendsRequest(
    @SerializedName("direct_only") val directOnly: Boolean,
    @SerializedName("no_cis") val noCis: Boolean,
    @SerializedName("origin") val origin: String,
    @SerializedName("weekend_type") val weekendType: String
)
