package ru.cyvatix.repositories.subscriptions

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Subscription settings kept in the app's shared preferences.
 */
class SubscriptionsPreferences(private val sharedPreferences: SharedPreferences) {

    /** Whether subscription requests must carry the user id (set in the developer settings). */
    var isUserRequired: Boolean
        get() = sharedPreferences.getBoolean(KEY_USER_REQUIRED, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_USER_REQUIRED, value) }

    private companion object {
        const val KEY_USER_REQUIRED = "subscriptions_user_id_required"
    }
}
