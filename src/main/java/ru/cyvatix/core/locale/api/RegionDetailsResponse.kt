package ru.cyvatix.core.locale.api

import com.google.gson.annotations.SerializedName

/** The region of the caller's IP address, null when unknown. */
data class RegionDetailsResponse(
    @SerializedName("geoip_region") val geoIpRegion: String? = null,
)
