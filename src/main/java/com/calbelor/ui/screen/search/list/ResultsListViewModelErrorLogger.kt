/*
 * Sends a possibly null throwable to Timber's error log and returns its result.
 */
package com.calbelor.ui.screen.search.list

import timber.log.Timber

// Logs subscription errors
internal object ResultsListViewModelErrorLogger : Function1<Throwable?, Unit?> {
    override fun invoke(p1: Throwable?) = Timber.e(p1)
}
