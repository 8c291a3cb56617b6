package cyvatix.explore.direction.offers.domain

import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository
import cyvatix.explore.direction.offers.view.DirectionOffer
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment

/**
 * Starts the search of an offer: one adult in economy, city to city on the offer's dates. The
 * search params have no way to ask for direct flights, so the screen's direct filter stays out.
 */
class DirectionOffersInteractor(
    private val filterParamsRepository: DirectionOffersFilterParamsRepository,
    private val navigator: DirectionOffersExternalNavigator,
) {

    fun startSearch(args: DirectionOffersArgs, offer: DirectionOffer) {
        val builder = SearchParams.Builder()
            .source(SEARCH_SOURCE)
            .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
            .passengers(Passengers(1, 0, 0))
            .currency(args.currency)
            .addSegment(args.origin, Segment.CITY, args.destination, Segment.CITY, offer.departDate)
        offer.returnDate?.let { builder.addSegment(args.destination, Segment.CITY, args.origin, Segment.CITY, it) }
        navigator.openSearch(builder.build())
    }

    private companion object {
        const val SEARCH_SOURCE = "explore"
    }
}
