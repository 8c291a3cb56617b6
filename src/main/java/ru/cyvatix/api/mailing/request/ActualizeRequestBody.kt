/*
 * Gson-serialized body of the actualize request, with a nested Meta object for OS and version, and
 * constants for the platform and OS fields.
 */
package ru.cyvatix.api.mailing.request

import com.google.gson.annotations.SerializedName

data class ActualizeRequestBody(
    @SerializedName("address") val address: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("host") val host: String,
    @SerializedName("meta") val meta: Meta
) {

    data class Meta(
        @SerializedName("os") val os: String,
        @SerializedName("version") val version: String
    )

    companion object {
        /**
         * These are the expected values for platform and meta.os, but the constructor does not
         * enforce them.
         */
        const val PLATFORM_FIREBASE: String = "firebase"
        const val OS_ANDROID: String = "android"
    }
}
