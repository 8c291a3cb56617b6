/*
 * Subscriber description for Gson, with the device id optional under "address", meta details under
 * "meta", and the platform defaulting to "firebase" unless the caller overrides it.
 */
package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.subscriptions.params.events.SubscriberMeta

class SubscriberParams(
    val marker: String,
    @SerializedName("address") val deviceId: String?,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("host") val host: String,
    @SerializedName("meta") val subscriberMeta: SubscriberMeta,
    val platform: String = "firebase",
)
