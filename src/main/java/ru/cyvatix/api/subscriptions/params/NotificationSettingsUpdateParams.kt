/*
 * Update request that wraps a currency into NotificationSettings under "notification_endpoint" and
 * passes the token to SignatureParams.
 */
package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

class NotificationSettingsUpdateParams(
    token: String,
    currency: String,
) : SignatureParams(token) {

    @SerializedName("notification_endpoint")
    private val notificationSettings: NotificationSettings

    init {
        notificationSettings = NotificationSettings(currency)
    }
}
