/*
 * Logs star rating toggle stream errors through Timber at warning level.
 */
package com.calbelor.ui.screen.filters.stars

import timber.log.Timber

internal object StarRatingToggleErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Timber.w(throwable)
}
