/*
 * Request body pairing subscriber details with a token that goes both to SignatureParams and its
 * own property.
 */
package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

class ActualizeParams(
    @SerializedName("subscriber") val subscriberParams: SubscriberParams,
    token: String,
) : SignatureParams(token) {

    val token: String = token
}
