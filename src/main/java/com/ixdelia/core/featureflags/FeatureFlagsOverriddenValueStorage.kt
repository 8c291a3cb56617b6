package com.ixdelia.core.featureflags

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdelia.utils.BuildInfo

/**
 * Values of feature flags set by hand in the developer settings, kept in SharedPreferences. They
 * only take effect in debug builds: elsewhere [get] always returns null.
 */
class FeatureFlagsOverriddenValueStorage(context: Context, private val buildInfo: BuildInfo) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Null when [flag] is not overridden.
     */
    fun get(flag: FeatureFlag): Boolean? {
        if (!buildInfo.debug || !preferences.contains(flag.name)) return null
        return preferences.getBoolean(flag.name, false)
    }

    /**
     * A null [value] removes the override.
     */
    fun set(flag: FeatureFlag, value: Boolean?) {
        preferences.edit {
            if (value == null) remove(flag.name) else putBoolean(flag.name, value)
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "feature_flags_overridden_values"
    }
}
