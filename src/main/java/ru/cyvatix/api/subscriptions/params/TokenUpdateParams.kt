/*
 * Token update body with its own nested subscriber type, separate from the top-level
 * SubscriberParams, carrying "source_token" and no meta or platform fields.
 */
package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

class TokenUpdateParams(
    @SerializedName("subscriber") val subscriber: SubscriberParams,
) {

    class SubscriberParams(
        @SerializedName("source_token") val sourceToken: String,
        val marker: String,
        @SerializedName("address") val deviceId: String?,
        @SerializedName("currency_code") val currencyCode: String,
        val locale: String,
        val host: String,
    )
}
