package ru.cyvatix.screen.agencies.interactor

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.search.engine.model.tags.SearchTag
import cyvatix.flights.search.ticket.adapter.v1.mapper.TicketDataV1Mapper
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.features.purchase.AssistedBookingInitParamsMapper
import cyvatix.flights.search.shared.searchparams.Passengers
import io.reactivex.Observable
import java.time.LocalDate
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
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
        val gate = dataProvider.getGates()[gateKey]
        return BuyInfo(gateKey, gate?.label ?: gateKey, dataProvider.getSearchId().orEmpty(), offerKey, offer.unifiedPrice, ticketSign,
            gate?.assistedString.orEmpty()).also { buyRepository.buyInfo = it }
    }

    /**
     * The assisted booking's start when [buyInfo]'s agency books in the app (an assisted gate), made as
     * the ticket's buy makes it (the ticket mapped as the ticket screen maps it); null for an agency's site.
     */
    fun createAssistedBookingParams(buyInfo: BuyInfo): AssistedBookingInitParams? {
        val proposal = dataProvider.getTicket(ticketSign)?.takeIf { buyInfo.assisted.isNotEmpty() } ?: return null
        val params = searchDashboard.currentSearchParams ?: return null
        val ticket = TicketDataV1Mapper(object : TicketDataProvider {
            override val ticket: Proposal = proposal
            override fun observeTicket(sign: String): Observable<Proposal> = Observable.just(proposal)
            override fun filteredTickets() = listOf(proposal)
            override fun airports() = dataProvider.getAirports()
            override fun airlines() = emptyMap<String, AirlineData>()
            override fun gatesInfo() = dataProvider.getGates()
            override fun searchParams() = params
            override fun searchTags() = emptyList<SearchTag>()
        }).map(proposal)
        val passengers = params.passengers.let { Passengers(it.adults, it.children, it.infants) }
        return AssistedBookingInitParamsMapper.map(ticket, buyInfo, passengers)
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
