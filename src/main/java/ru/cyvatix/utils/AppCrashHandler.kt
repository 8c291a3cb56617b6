/*
 * Wraps the default uncaught-exception handler: on a crash it runs an optional listener, saves the
 * current time in preferences, then delegates. appCrashTimestamp is read once when the handler is
 * built, so it holds an earlier run's crash time, or 0 if none was saved.
 */
package ru.cyvatix.utils

import android.content.SharedPreferences

import timber.log.Timber

class AppCrashHandler(
        private val preferences: SharedPreferences,
        private val defaultHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    var appCrashListener: (() -> Unit)? = null
    val appCrashTimestamp: Long = preferences.getLong(KEY_CRASH_TIMESTAMP, 0)

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            // Listener errors are logged, so the crash time is still saved.
            appCrashListener?.invoke()
        } catch (e: Exception) {
            Timber.e(e)
        }
        setAppFinishedWithCrash()
        defaultHandler.uncaughtException(thread, ex)
    }

    fun setAppFinishedWithCrash() {
        val editor = preferences.edit()
        editor.putLong(KEY_CRASH_TIMESTAMP, System.currentTimeMillis())
        editor.commit()
    }

    companion object {
        private const val KEY_CRASH_TIMESTAMP = "app_crash_timestamp"
    }
}
