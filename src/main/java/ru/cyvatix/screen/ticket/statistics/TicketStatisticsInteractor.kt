/*
 * Reports the ticket screen's analytics events. Each public method names its event and extra
 * params, and the private track method adds the current ticket's sign and route from
 * TicketDataProvider before passing the merged map to StatisticsTracker. Only the price goes
 * through CurrencyPriceConverter, and the other values are sent as given.
 */
package ru.cyvatix.screen.ticket.statistics

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.domain.model.TicketOffer
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * The ticket screen's events, each with the ticket's sign and route: the screen shown, "buy"
 * (agency, price in the user's currency, with baggage or not), share, subscribe, flight info,
 * the agencies list and a travel restriction tapped.
 */
class TicketStatisticsInteractor(
    private val statisticsTracker: StatisticsTracker,
    searchResultsExpirationInteractor: SearchResultsExpirationInteractor,
    private val currencyPriceConverter: CurrencyPriceConverter,
    resultsStatsPersistentData: ResultsStatsPersistentData,
    searchDataRepository: SearchDataRepository,
    private val ticketDataProvider: TicketDataProvider,
    browserStatisticsInteractor: BrowserStatisticsInteractor,
    clientBadgesRepository: ClientBadgesRepository,
    ticketStatistics: TicketStatistics,
    searchDashboard: SearchDashboard,
    currenciesRepository: CurrenciesRepository,
    ticketInfoStatesRepository: TicketInfoStatesRepository,
) {

    object TicketShown : StatisticsEvent()
    object TicketBuyClicked : StatisticsEvent()
    object TicketShared : StatisticsEvent()
    object TicketSubscribeClicked : StatisticsEvent()
    object TicketFlightInfoOpened : StatisticsEvent()
    object TicketAgenciesOpened : StatisticsEvent()
    object TicketRestrictionClicked : StatisticsEvent()

    fun trackTicketShown(source: String) = track(TicketShown, "source" to source)

    /**
     * Price and currency come from the same converter, so the amount and its currency code go out
     * as a matching pair. With the two base params the event carries seven entries.
     */
    fun trackBuyClicked(offer: TicketOffer, source: String) = track(
        TicketBuyClicked,
        "gate_id" to offer.gateId,
        "price" to currencyPriceConverter.convert(offer.price),
        "currency" to currencyPriceConverter.currency(),
        "with_baggage" to offer.hasBaggage,
        "source" to source,
    )

    fun trackShared() = track(TicketShared)

    fun trackSubscribeClicked(isSubscribing: Boolean) = track(TicketSubscribeClicked, "subscribe" to isSubscribing)

    fun trackFlightInfoOpened(flightNumber: String) = track(TicketFlightInfoOpened, "flight_number" to flightNumber)

    fun trackAgenciesOpened() = track(TicketAgenciesOpened)

    fun trackRestrictionClicked(restrictionId: String, source: String) =
        track(TicketRestrictionClicked, "restriction" to restrictionId, "source" to source)

    /**
     * Reads the ticket and search params at call time, so each event describes the ticket the
     * provider holds when the method runs, not when this object was built.
     */
    private fun track(event: StatisticsEvent, vararg params: Pair<String, Any?>) {
        val ticket = ticketDataProvider.ticket
        /**
         * Map plus keeps the right-hand value for an equal key, and associate keeps the last pair
         * for equal keys, so an extra param equal to ticket_sign or route replaces the base value.
         * The cast widens each key to StatisticsParam so both maps share one key type. For
         * example, trackShared() sends just ticket_sign and route.
         */
        statisticsTracker.trackEvent(
            event,
            mapOf<StatisticsParam, Any?>(
                StatisticsParam.CustomParam("ticket_sign") to ticket.sign,
                StatisticsParam.CustomParam("route") to ticketDataProvider.searchParams().routeString,
            ) + params.associate { (name, value) -> StatisticsParam.CustomParam(name) as StatisticsParam to value },
        )
    }
}
