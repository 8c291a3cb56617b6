/*
 * Defines the JSON body sent to the region endpoint. Its wire field names come from the
 * SerializedName annotations, not from the Kotlin property names.
 */
package ru.cyvatix.core.locale.api

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.clientinfo.Resolution

/** The body of the region request: who asks. */
data class RegionDetailsParams(
    @SerializedName("client") val client: ClientInfo,
) {

    /**
     * Every field is non-null, so all seven must be supplied to build a request.
     */
    data class ClientInfo(
        @SerializedName("application_name") val applicationName: String,
        @SerializedName("application_version") val applicationVersion: String,
        @SerializedName("system_version") val systemVersion: String,
        @SerializedName("device_type") val deviceType: String,
        @SerializedName("host") val host: String,
        @SerializedName("marker") val marker: String,
        @SerializedName("resolution") val resolution: Resolution,
    )
}
