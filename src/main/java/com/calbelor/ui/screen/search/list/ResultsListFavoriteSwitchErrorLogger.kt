package com.calbelor.ui.screen.search.list

import timber.log.Timber

// Logs errors while switching the favorite state
internal object ResultsListFavoriteSwitchErrorLogger : Function1<Throwable?, Unit?> {
    /**
     * The failure is only logged, so the favorite state is not rolled back here.
     */
    override fun invoke(p1: Throwable?) = Timber.e(p1)
}
