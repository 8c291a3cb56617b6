/*
 * Models the reply to creating a flexible subscription: a message, plus an info wrapper whose
 * "flexible_subscription" key holds the new subscription.
 */
package ru.cyvatix.api.subscriptions.flexible.response

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.subscriptions.flexible.`object`.FlexibleSubscription

data class FlexibleSubscriptionCreatedResponse(
    val message: String,
    val info: Info
) {
    data class Info(
        @SerializedName("flexible_subscription") val flexibleSubscription: FlexibleSubscription
    )
}
