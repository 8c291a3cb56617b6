package ru.cyvatix.screen.results.stats

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.priceutils.CurrencyPriceConverter
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository
import ru.cyvatix.screen.ticket.statistics.TicketStatistics
import ru.cyvatix.screen.ticket.statistics.mapper.TicketBaggageMapper
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class ResultsStatisticsInteractor(
    brandTicketRepository: BrandTicketRepository,
    browserStatisticsInteractor: BrowserStatisticsInteractor,
    resultsStatistics: ResultsStatistics,
    resultsStatsPersistentData: ResultsStatsPersistentData,
    searchDataRepository: SearchDataRepository,
    searchParamsRepository: SearchParamsRepository,
    priceCurrencyConverter: CurrencyPriceConverter,
    ticketStatistics: TicketStatistics,
    ticketInfoStatesRepository: TicketInfoStatesRepository,
    currenciesRepository: CurrenciesRepository,
    searchResultsExpirationInteractor: SearchResultsExpirationInteractor,
    clientBadgesRepository: ClientBadgesRepository,
    ticketBaggageMapper: TicketBaggageMapper,
)
