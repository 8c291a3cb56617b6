/*
 * Routes a tap on the ticket's travel restrictions informer by comparing the tapped id with the
 * ids of the destination and itinerary restrictions. It returns a Maybe that the caller must
 * subscribe to: navigation and enabling the filter run only on subscription. Only the
 * transfer-details case emits a value; the other cases complete empty.
 */
package cyvatix.flights.search.ticket.features.restrictions.presentation.delegate

import cyvatix.flights.search.ticket.domain.model.TicketData
import cyvatix.flights.search.ticket.domain.model.TicketTravelRestrictions.Companion.hasForbidden
import cyvatix.flights.search.ticket.domain.model.TicketTravelRestrictions.Companion.id
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase
import cyvatix.flights.search.ticket.features.restrictions.presentation.usecase.CreateUncertainTransferDetailsViewStateUseCase
import cyvatix.flights.search.ticket.features.restrictions.presentation.usecase.CreateUncertainTransferDetailsViewStateUseCase.UncertainTransferDetailsViewState
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.router.TicketRouter
import cyvatix.flights.search.travelrestrictions.CreateRestrictionDetailsParamsUseCase
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.EnableTravelRestrictionsFilterUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor

/**
 * A tap on a line of the ticket's travel restrictions informer (its id):
 * - the destination's line opens the destination's restrictions page;
 * - a forbidden route narrows the results to the tickets without restrictions and goes back to them;
 * - a route with transfers to check gives their details for the screen to show.
 */
class RestrictionClickDelegate(
    private val router: TicketRouter,
    private val initialParams: TicketInitialParams,
    private val getSearchInfo: GetSearchInfoUseCase,
    private val createRestrictionDetailsParams: CreateRestrictionDetailsParamsUseCase,
    private val createUncertainTransferDetailsViewState: CreateUncertainTransferDetailsViewStateUseCase,
    private val enableTravelRestrictionsFilter: EnableTravelRestrictionsFilterUseCase,
    private val statisticsInteractor: TicketStatisticsInteractor,
) {

    /**
     * Statistics are tracked before the Maybe is built, so each tap on a ticket with restrictions
     * is counted, even when no id matches or nothing subscribes.
     */
    fun onRestrictionClicked(restrictionId: String, ticket: TicketData): Maybe<UncertainTransferDetailsViewState> {
        // A ticket without restrictions info completes empty and tracks nothing.
        val restrictions = ticket.travelRestrictions ?: return Maybe.empty<UncertainTransferDetailsViewState>()
        val destination = restrictions.destination
        val itinerary = restrictions.itinerary
        statisticsInteractor.trackRestrictionClicked(restrictionId, initialParams.source.origin)
        // The order matters: the destination is checked first. The forbidden-itinerary case must
        // come before the plain itinerary case, or a forbidden route would show transfer details
        // instead of enabling the filter.
        return when {
            // fromAction runs the block only on subscription and completes without a value.
            destination != null && destination.id == restrictionId -> Maybe.fromAction<UncertainTransferDetailsViewState> {
                // Takes the first search segment's destination; first() throws on a search with no
                // segments, and the Maybe then ends with that error.
                val destinationIata = getSearchInfo().searchParams.segments.first().destination.code
                router.openRestrictionDetails(createRestrictionDetailsParams(destinationIata).url)
            }
            // Enables the filter, then goes back; toMaybe turns the Completable into a Maybe that
            // completes empty.
            itinerary != null && itinerary.id == restrictionId && itinerary.hasForbidden() ->
                showTicketsWithoutRestrictions().toMaybe<UncertainTransferDetailsViewState>()
            // Reached only when the itinerary id matches and nothing is forbidden; the details
            // come from the ticket's itinerary, not from the restrictions.
            itinerary != null && itinerary.id == restrictionId ->
                Maybe.just(createUncertainTransferDetailsViewState(ticket.itinerary))
            else -> Maybe.empty<UncertainTransferDetailsViewState>()
        }
    }

    /** The uncertain transfers' "only tickets without restrictions". */
    fun showTicketsWithoutRestrictions(): Completable =
        enableTravelRestrictionsFilter().andThen(Completable.fromAction { router.back() })
}
