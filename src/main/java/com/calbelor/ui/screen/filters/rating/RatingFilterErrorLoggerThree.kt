/*
 * Error callback writing the throwable to Timber as a warning.
 */
package com.calbelor.ui.screen.filters.rating

import timber.log.Timber

internal class RatingFilterErrorLoggerThree : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}
