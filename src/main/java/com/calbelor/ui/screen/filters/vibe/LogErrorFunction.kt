/*
 * Logs each received error as a Timber warning and returns nothing.
 */
package com.calbelor.ui.screen.filters.vibe

import timber.log.Timber

internal object LogErrorFunction : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}
