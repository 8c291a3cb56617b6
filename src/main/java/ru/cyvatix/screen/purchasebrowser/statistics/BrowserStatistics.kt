package ru.cyvatix.screen.purchasebrowser.statistics

import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.search.stats.SearchStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class BrowserStatistics(
    browserStatisticsPersistentData: BuyStatisticsPersistentData,
    searchStatistics: SearchStatistics,
    statisticsMapper: StatisticsMapper,
    statisticsTracker: StatisticsTracker,
)
