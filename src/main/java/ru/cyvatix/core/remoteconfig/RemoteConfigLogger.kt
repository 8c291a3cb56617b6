package ru.cyvatix.core.remoteconfig

import javax.inject.Inject
import timber.log.Timber

/**
 * Logs problems with remote config values, such as a value that does not parse.
 */
class RemoteConfigLogger @Inject constructor() {

    fun logError(error: Throwable, message: String) {
        Timber.e(error, message)
    }
}
