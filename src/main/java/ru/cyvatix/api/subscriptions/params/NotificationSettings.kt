/*
 * Notification preferences: the given currency plus a locale read once, at construction, from
 * LocaleUtil.
 */
package ru.cyvatix.api.subscriptions.params

import cyvatix.common.locale.LocaleUtil

import com.google.gson.annotations.SerializedName

class NotificationSettings(
    @field:SerializedName("currency_code") val currencyCode: String
) {
    val locale: String

    init {
        locale = LocaleUtil.getServerSupportedLocale()
    }
}
