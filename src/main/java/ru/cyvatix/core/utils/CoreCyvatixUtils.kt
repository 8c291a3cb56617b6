package ru.cyvatix.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Helpers over the app's context.
 */
object CoreCyvatixUtils {

    /** The app's default preferences file. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
