package com.calbelor.core.rateus.tracker

import com.calbelor.core.rateus.preferences.RateUsPreferences

/**
 * Offers the rating dialog after a number of successful searches, never after the app was rated,
 * and at most [MAX_SHOWS] times. Each "not now" makes the wait longer by [SEARCHES_PER_SHOW].
 */
class RateUsConditionsTrackerImpl(private val preferences: RateUsPreferences) : RateUsConditionsTracker {

    override fun onSearchSucceed() {
        val counter = preferences.searchDownCounter.get()
        if (counter > 0) preferences.searchDownCounter.set(counter - 1)
    }

    override fun onRateDialogNotNow() {
        val shows = preferences.rateShowsCount.get() + 1
        preferences.rateShowsCount.set(shows)
        preferences.searchDownCounter.set(SEARCHES_PER_SHOW * (shows + 1))
    }

    override fun onAppRated() {
        preferences.appRated.set(true)
    }

    override fun areConditionsMet(): Boolean =
        !isRated() &&
            preferences.rateShowsCount.get() < MAX_SHOWS &&
            preferences.searchDownCounter.get() <= 0

    override fun isRated(): Boolean = preferences.appRated.get()

    companion object {
        const val SEARCHES_PER_SHOW = 3
        const val MAX_SHOWS = 3
    }
}
