/*
 * Logs sort tag reset-click stream errors through Timber at warning level.
 */
package com.calbelor.ui.screen.filters.sort

import timber.log.Timber

internal object SortItemTagClicksErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Timber.w(throwable)
}
