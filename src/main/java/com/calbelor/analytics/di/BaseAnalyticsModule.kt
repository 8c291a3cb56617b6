package com.calbelor.analytics.di

import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import cyvatix.common.statistics.propertytracker.PropertyUpdateAction
import timber.log.Timber

/**
 * The trackers base analytics hands out. It is open so that a CalbelorModuleFactory can replace
 * how they are made. Without a host [propertyTracker], property updates are only logged.
 */
open class BaseAnalyticsModule(
    private val statisticsTracker: StatisticsTracker,
    private val propertyTracker: PropertyTracker?,
) {

    open fun provideStatisticsTracker(): StatisticsTracker = statisticsTracker

    open fun providePropertyTracker(): PropertyTracker = propertyTracker ?: LoggingPropertyTracker

    /** Stands in for a missing host tracker: writes each update to the log and sends nothing. */
    private object LoggingPropertyTracker : PropertyTracker {
        override fun track(action: PropertyUpdateAction) {
            Timber.d("Property update without a tracker: %s", action)
        }
    }
}
