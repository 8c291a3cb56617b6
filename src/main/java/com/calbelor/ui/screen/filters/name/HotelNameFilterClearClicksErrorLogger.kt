/*
 * Logs any throwable it receives at warning level through Timber.
 */
package com.calbelor.ui.screen.filters.name

import timber.log.Timber

internal object HotelNameFilterClearClicksErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.w(e)
    }
}
