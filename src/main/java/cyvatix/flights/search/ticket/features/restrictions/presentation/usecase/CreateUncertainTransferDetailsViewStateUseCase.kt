/*
 * Collects the transfer steps of all itinerary segments, keeps those abroad with each city once,
 * and turns their city names into the title and the list. The filter flag is read on each invoke,
 * so a state built after the filter changes reflects it.
 */
package cyvatix.flights.search.ticket.features.restrictions.presentation.usecase

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.features.restrictions.domain.usecase.ExtractRestrictionsTransfersUseCase
import ru.cyvatix.base.R
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase

/**
 * The details of a route whose transfers may be restricted: the transfer cities to check and
 * whether the results can still be narrowed to tickets without restrictions (the filter is off).
 */
class CreateUncertainTransferDetailsViewStateUseCase(
    private val stringProvider: StringProvider,
    placesRepository: PlacesRepository,
    private val extractRestrictionsTransfers: ExtractRestrictionsTransfersUseCase,
    private val getTravelRestrictionsFilter: GetTravelRestrictionsFilterUseCase,
) {

    operator fun invoke(itinerary: List<ItinerarySegment>): UncertainTransferDetailsViewState {
        // Example: foreign transfers in cities A, B and A again give two names, and joinToString's
        // default separator makes the title's part "A, B".
        val cities = extractRestrictionsTransfers(
            itinerary.flatMap { it.steps.filterIsInstance<ItinerarySegment.SegmentStep.Transfer>() }
        ).map { it.arrival.city.name.whereOrDefault() }
        // An empty city list still gives a title, with nothing joined into it.
        return UncertainTransferDetailsViewState(
            title = stringProvider.getString(R.string.ticket_restrictions_transfers_to_check, cities.joinToString()),
            transferCities = cities,
            isFilterOffered = !getTravelRestrictionsFilter().isEnabled,
        )
    }

    data class UncertainTransferDetailsViewState(
        val title: String,
        val transferCities: List<String>,
        val isFilterOffered: Boolean,
    )
}
