package ru.cyvatix.abtests

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdelia.utils.BuildInfo

/**
 * A/B test values forced on this device from the developer settings, by remote config key, kept
 * in SharedPreferences. They are read only in debug builds.
 */
class AbTestLocalConfig(context: Context, private val buildInfo: BuildInfo) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The value forced for [key]; null when none is, and always in a release build.
     */
    fun getValue(key: String): String? {
        if (!buildInfo.debug) return null
        return preferences.getString(key, null)
    }

    /**
     * Forces [value] for [key]; null removes it, so the remote value applies again.
     */
    fun setValue(key: String, value: String?) {
        preferences.edit {
            if (value == null) remove(key) else putString(key, value)
        }
    }

    private companion object {
        const val SHARED_PREFERENCES_NAME = "ab_test_local_config"
    }
}
