package ru.cyvatix.screen.results.stats

import cyvatix.common.statistics.api.StatisticsTracker

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class ResultsStatistics(
    statisticsTracker: StatisticsTracker,
)
