package ru.cyvatix.repositories.settings

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.preferences.AppPreferences

/** The contacts the user last gave (for a booking's contacts), kept in the app's preferences. */
class SettingsRepository(
    private val appPreferences: AppPreferences,
    private val localeRepository: LocaleRepository,
) {

    var email: String?
        get() = appPreferences.contactEmail.get().ifEmpty { null }
        set(value) = appPreferences.contactEmail.set(value.orEmpty())

    var phoneNumber: String?
        get() = appPreferences.contactPhoneNumber.get().ifEmpty { null }
        set(value) = appPreferences.contactPhoneNumber.set(value.orEmpty())
}
