/*
 * Logs sort item stream errors through Timber at warning level.
 */
package com.calbelor.ui.screen.filters.sort

import timber.log.Timber

internal object SortItemErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Timber.w(throwable)
}
