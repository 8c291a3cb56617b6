package ru.cyvatix.repositories.settings

import android.content.SharedPreferences

/** The contacts the user last gave (for a booking's contacts), kept in the shared preferences. */
class SettingsRepository(private val preferences: SharedPreferences) {

    var email: String?
        get() = preferences.getString(KEY_EMAIL, null)
        set(value) = preferences.edit().putString(KEY_EMAIL, value).apply()

    var phoneNumber: String?
        get() = preferences.getString(KEY_PHONE_NUMBER, null)
        set(value) = preferences.edit().putString(KEY_PHONE_NUMBER, value).apply()

    private companion object {
        const val KEY_EMAIL = "settings_email"
        const val KEY_PHONE_NUMBER = "settings_phone_number"
    }
}
