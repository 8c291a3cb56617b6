package com.ixdelia.core.featureflags

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The regular values of feature flags, kept in SharedPreferences so they survive restarts.
 */
class FeatureFlagsDefaultValueStorage(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Null when no value was stored for [flag].
     */
    fun get(flag: FeatureFlag): Boolean? =
        if (preferences.contains(flag.name)) preferences.getBoolean(flag.name, false) else null

    /**
     * A null [value] removes the stored one.
     */
    fun set(flag: FeatureFlag, value: Boolean?) {
        preferences.edit {
            if (value == null) remove(flag.name) else putBoolean(flag.name, value)
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "feature_flags_default_values"
    }
}
