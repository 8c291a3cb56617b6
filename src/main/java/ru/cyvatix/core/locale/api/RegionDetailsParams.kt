package ru.cyvatix.core.locale.api

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.clientinfo.Resolution

/**
 * Gson serializes this as {"client_info": {...}}, the body posted to region_activation_details.
 */
class RegionDetailsParams(
    @SerializedName("client_info") val clientInfo: ClientInfo
) {
    /**
     * Only os and geo_location have defaults; Gson skips geo_location when it is null, because
     * serializeNulls is not enabled on the converter.
     */
    class ClientInfo(
        @SerializedName("os") val os: String = "android",
        @SerializedName("geo_location") val locationIata: String? = null,
        @SerializedName("app") val app: String,
        @SerializedName("app_version") val appVersion: String,
        @SerializedName("os_version") val osVersion: String,
        @SerializedName("platform") val deviceType: String,
        @SerializedName("host") val host: String,
        @SerializedName("marker") val marker: String,
        @SerializedName("resolution") val resolution: Resolution
    )
}
