package ru.cyvatix.repositories.subscriptions

import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.BusProvider
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/**
 * The subscriptions' statistics. The subscription ticket's graph builds it; no code in the build
 * calls a member of it yet, so it is its bare type.
 */
class SubscriptionsStatistics(
    busProvider: BusProvider,
    blockingPlacesRepository: BlockingPlacesRepository,
    statisticsTracker: StatisticsTracker,
)
