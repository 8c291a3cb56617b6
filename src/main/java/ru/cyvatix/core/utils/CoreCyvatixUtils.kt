package ru.cyvatix.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import ru.cyvatix.utils.AndroidUtils

/**
 * Helpers over the app's context.
 */
object CoreCyvatixUtils {

    /** The app's default preferences file. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The name that the servers know this app by. */
    @JvmStatic
    fun getApplicationName(): String = APPLICATION_NAME

    /** The installed version's name, empty when the package can't be read. */
    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** When this app was first installed, in milliseconds since the epoch. */
    @JvmStatic
    fun getAppInstallDate(context: Context): Long = AndroidUtils.getAppInstallDate(context)

    private const val APPLICATION_NAME = "cyvatix"
}
