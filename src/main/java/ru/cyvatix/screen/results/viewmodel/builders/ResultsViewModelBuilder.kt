/*
 * Assembles the flat list of rows that the results list renders. It reads the current search
 * parameters, the whole search's data and the active filters on every call instead of keeping
 * copies. build joins the informer rows it is given, an optional tip, an optional direct-tickets
 * block and one TicketViewModel per proposal. observeEmergencyInformer supplies a stream whose
 * values have the same type as build's emergencyInformer parameter.
 */
package ru.cyvatix.screen.results.viewmodel.builders

import com.ixdelia.utils.AppBuildInfo
import io.reactivex.Observable
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.legacymigrationutils.toV2
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelBuilder
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.shared.searchparams.Passengers
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider
import ru.cyvatix.screen.results.viewmodel.DirectFlightsTipViewModel
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper
import ru.cyvatix.screen.results.viewmodel.TicketViewModel
import ru.cyvatix.screen.results.viewmodel.providers.AdvertTicketViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.AdvertViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.MetropolisViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.SightseeingTicketsTipViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.SoftFiltersViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.TicketViewStateProvider
import ru.cyvatix.search.badges.BadgesInteractor

/**
 * The rows of the results list: the emergency informer when the route has a notice, the "direct flights only" tip when some but not all tickets are
 * direct and the stop-overs filter still lets stop-overs through, the direct tickets' schedule when
 * the search has enough direct tickets, then one row per ticket.
 */
class ResultsViewModelBuilder(
    appBuildInfo: AppBuildInfo,
    badgesInteractor: BadgesInteractor,
    private val filtersRepository: FiltersRepository,
    firebaseRemoteConfigRepository: AsRemoteConfigRepository,
    private val searchDataRepository: SearchDataRepository,
    searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    hackedTipCardsProvider: HackedTipCardsProvider,
    resultsSuggestionViewModelMapper: ResultsSuggestionViewModelMapper,
    private val ticketViewStateProvider: TicketViewStateProvider,
    advertTicketViewModelProvider: AdvertTicketViewModelProvider,
    advertViewModelProvider: AdvertViewModelProvider,
    metropolisViewModelProvider: MetropolisViewModelProvider,
    sightseeingTicketsTipViewModelProvider: SightseeingTicketsTipViewModelProvider,
    softFiltersViewModelProvider: SoftFiltersViewModelProvider,
    ticketsPlaceholdersBuilder: TicketsPlaceholdersBuilder,
    private val emergencyInformerModelBuilder: EmergencyInformerModelBuilder,
    private val directTicketsViewModelProvider: DirectTicketsViewModelProvider,
) {

    /**
     * Row order is fixed: informer rows, then the tip, then the direct-tickets block, then the
     * tickets in the order given. listOfNotNull drops a null tip or block. With an empty proposals
     * list the tip is always null, but the direct-tickets block can still appear because it
     * depends only on the search parameters.
     */
    fun build(proposals: List<Proposal>, passengers: Passengers, emergencyInformer: List<ResultItem> = emptyList()): List<ResultItem> =
        emergencyInformer +
            listOfNotNull(directFlightsTip(proposals), directTicketsViewModelProvider.get(searchParamsRepository.get().toV2())) +
            proposals.map { TicketViewModel(it, ticketViewStateProvider.get(it, passengers)) }

    /** The emergency informer row of the search's first direction: none, then its notice once it has come. */
    fun observeEmergencyInformer(): Observable<List<ResultItem>> =
        searchParamsRepository.get().segments.first().let { segment ->
            emergencyInformerModelBuilder.observe(segment.origin, segment.destination).map<List<ResultItem>> { it }
        }

    /**
     * The number in the tip counts the whole search, while the list passed in only decides whether
     * a ticket with stops is on screen. For example, a search with 12 proposals of which 4 are
     * direct, a stop-overs range of 0..2 and a shown list holding a one-stop ticket give a tip
     * with 4.
     */
    private fun directFlightsTip(proposals: List<Proposal>): DirectFlightsTipViewModel? {
        // Before any search data exists this count is 0, so no tip is shown.
        val directCount = searchDataRepository.searchData?.proposals.orEmpty().count(::isDirect)
        // When the filters hold no stop-overs filter, the safe calls yield null, and null != 0 is
        // true, so stop-overs count as allowed. Only an upper bound of exactly 0 suppresses the
        // tip.
        val stopOversAllowed = filtersRepository.get()
            .findFilter(StopOversCountFilter::class.java)?.params?.endInclusive != 0
        return if (directCount > 0 && stopOversAllowed && proposals.any { !isDirect(it) }) {
            DirectFlightsTipViewModel(directCount)
        } else {
            null
        }
    }

    /**
     * A proposal is direct when every segment has exactly one flight. A proposal with no segments
     * also counts as direct, because all() on an empty list is true.
     */
    private fun isDirect(proposal: Proposal) = proposal.segments.all { it.flights.size == 1 }
}
