package ru.cyvatix.statistics

import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.core.identification.UserIdentificationPrefs

/**
 * The app's older statistics entry point: it sends events through [statisticsTracker] on behalf
 * of the user identified by [userIdentificationPrefs].
 */
class LegacyStatistics(
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val statisticsTracker: StatisticsTracker,
)
