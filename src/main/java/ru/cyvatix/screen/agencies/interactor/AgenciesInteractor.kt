package ru.cyvatix.screen.agencies.interactor

import java.time.LocalDate
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase
import ru.cyvatix.screen.agencies.model.AgencyListItem.GateViewModel
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel
import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider
import ru.cyvatix.search.SearchDashboard

/**
 * The offers of the ticket [ticketSign] grouped by agency: an agency a row, its offers cheapest
 * first; the agencies by their cheapest offer, the downgraded ones last.
 */
class AgenciesInteractor(
    private val ticketSign: String,
    private val buyRepository: BuyRepository,
    private val dataProvider: AgenciesDataProvider,
    private val searchDashboard: SearchDashboard,
    private val viewModelComposer: AgenciesViewModelComposer,
    private val isDowngradedGate: IsDowngradedGateUseCase,
) {

    /**
     * The agencies' rows; with [onlyWithBaggage] only the offers with checked baggage (agencies left
     * without offers go). The switch shows when some offers have baggage and others don't.
     */
    fun getGroupedByGateViewModel(onlyWithBaggage: Boolean): GroupedByGateOfferViewModel {
        val gates = createGateViewModels()
        val offers = gates.flatMap { it.offerViewModels }
        val showBaggageFilter = offers.any { it.definitelyHasBaggage } && offers.any { !it.definitelyHasBaggage }
        val shown = if (onlyWithBaggage && showBaggageFilter) viewModelComposer.filterByBaggage(gates) else gates
        return GroupedByGateOfferViewModel(showBaggageFilter, onlyWithBaggage && showBaggageFilter, shown)
    }

    /**
     * The purchase of the offer [offerKey] of the agency [gateKey], kept as the buy step's
     * proposal; null when the results no longer hold it.
     */
    fun createBuyInfo(gateKey: String, offerKey: String): BuyInfo? {
        val offer = dataProvider.getTicket(ticketSign)?.offers?.get(gateKey)?.get(offerKey) ?: return null
        val agencyName = dataProvider.getGates()[gateKey]?.label ?: gateKey
        return BuyInfo(gateKey, agencyName, dataProvider.getSearchId().orEmpty(), offerKey, offer.unifiedPrice, ticketSign)
            .also { buyRepository.buyInfo = it }
    }

    /** Whether the search's first day is already past (its tickets can't be bought). */
    fun isTicketDatePassed(today: LocalDate = LocalDate.now()): Boolean {
        val date = searchDashboard.currentSearchParams?.segments?.firstOrNull()?.date ?: return false
        return LocalDate.parse(date).isBefore(today)
    }

    /** Runs the current search again. */
    fun updateSearch() {
        val params = searchDashboard.currentSearchParams ?: return
        searchDashboard.startSearch(params, SearchSource.SearchForm)
    }

    private fun createGateViewModels(): List<GateViewModel> {
        val ticket = dataProvider.getTicket(ticketSign) ?: return emptyList()
        val gatesInfo = dataProvider.getGates()
        val complexSearch = dataProvider.isComplexSearch()
        val passengersCount = dataProvider.getPassengersCount()
        return ticket.offers
            .filterValues { it.isNotEmpty() }
            .map { (gateKey, gateOffers) ->
                val sorted = LinkedHashMap(gateOffers.entries.sortedBy { it.value.unifiedPrice }.associate { it.key to it.value })
                Triple(gateKey, sorted, isDowngradedGate(gateKey))
            }
            .sortedWith(compareBy({ it.third }, { it.second.values.first().unifiedPrice }))
            .mapIndexed { index, (gateKey, gateOffers, downgraded) ->
                val offerViewModels = viewModelComposer.createOfferViewModels(
                    gateOffers, gateKey, ticket, complexSearch, passengersCount
                )
                viewModelComposer.createGateViewModel(gatesInfo[gateKey], index, offerViewModels, downgraded)
            }
    }
}
