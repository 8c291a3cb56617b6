/*
 * Logs any received throwable as a Timber warning, returning nothing.
 */
package com.calbelor.ui.screen.filters.vibe

import timber.log.Timber

internal object LogThrowableFunction : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}
