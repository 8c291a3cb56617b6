package ru.cyvatix.utils

import timber.log.Timber

/**
 * Tagged logging through Timber, so it goes wherever the app's planted trees send it.
 */
object Log {

    fun e(tag: String, message: String) {
        Timber.tag(tag).e(message)
    }
}
