package ru.cyvatix.search.stats

import cyvatix.flights.search.travelrestrictions.distribution.CountTicketsRestrictionsDistributionUseCase
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.sort.domain.SortFactory
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class SearchStatisticsInteractor(
    badgesInteractor: BadgesInteractor,
    brandTicketRepository: BrandTicketRepository,
    deviceData: DeviceDataProvider,
    planesRepository: PlanesRepository,
    resultsStatsPersistentData: ResultsStatsPersistentData,
    searchDataRepository: SearchDataRepository,
    searchMetricsRepository: SearchMetricsRepository,
    searchStatistics: SearchStatistics,
    sortFactory: SortFactory,
    statsPrefsRepository: StatsPrefsRepository,
    subscriptionsDBHandler: SubscriptionsDBHandler,
    countTicketsRestrictionsDistributionUseCase: CountTicketsRestrictionsDistributionUseCase,
)
