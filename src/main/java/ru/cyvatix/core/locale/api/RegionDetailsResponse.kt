package ru.cyvatix.core.locale.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so a missing key leaves null in a property typed as
 * non-null.
 */
class RegionDetailsResponse(
    @SerializedName("priority_regions") val priorityRegions: List<String>,
    @SerializedName("geoip_region") val geoIpRegion: String
)
