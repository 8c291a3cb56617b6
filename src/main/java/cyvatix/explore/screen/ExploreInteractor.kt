/*
 * Loads the explore screen's directions for the given filters. directions first resolves the
 * origin, then asks the explore service for prices from it, with the filters as query params, and
 * groups the answer into directions. The origin is the first segment's origin from the search
 * form's stored params. When that is null or empty, the code of the closest place from the places
 * repository is used instead.
 */
package cyvatix.explore.screen

import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.explore.common.domain.model.ExploreFilters
import cyvatix.explore.direction.offers.view.DirectionOffer
import io.reactivex.Single
import ru.cyvatix.api.explore.tab.TabExploreService
import ru.cyvatix.api.explore.tab.objects.TabExploreMap
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.searching.params.SearchParamsStorage

/**
 * The explore screen's directions: the explore service's offers from the user's origin (the search
 * form's origin, else the city the places service finds the user in) with the filters applied.
 */
class ExploreInteractor(
    private val service: TabExploreService,
    private val placesRepository: PlacesRepository,
    private val searchParamsStorage: SearchParamsStorage,
) {

    fun directions(filters: ExploreFilters): Single<ExploreDirections> =
        origin().flatMap { origin ->
            service.getPrices(origin, ExploreRequestParams.from(filters)).map { toDirections(origin, it) }
        }

    private fun origin(): Single<String> {
        val formOrigin = searchParamsStorage.getSimpleSearchParams(SearchSource.SearchForm.searchParamsSource)
            .segments.firstOrNull()?.origin
        return if (formOrigin.isNullOrEmpty()) placesRepository.getClosestPlace(null).map { it.code } else Single.just(formOrigin)
    }

    /**
     * Offers are grouped by destination within each country, so a destination listed under two
     * countries yields two directions. Each group holds at least one offer, so minPrice, which
     * would throw on an empty list, always has a value for these directions.
     */
    companion object {
        /** One direction a destination, its offers from the answer's countries, cheapest direction first. */
        fun toDirections(origin: String, map: TabExploreMap): ExploreDirections = ExploreDirections(
            origin = origin,
            directions = map.countries.flatMap { country ->
                country.prices.groupBy { it.destination }.map { (destination, prices) ->
                    ExploreDirection(
                        destination = destination,
                        countryName = country.name,
                        offers = prices.map { DirectionOffer(it.departDate, it.returnDate, it.value, it.numberOfChanges) },
                    )
                }
            }.sortedBy { it.minPrice },
        )
    }
}

data class ExploreDirections(val origin: String, val directions: List<ExploreDirection>)

data class ExploreDirection(val destination: String, val countryName: String, val offers: List<DirectionOffer>) {
    val minPrice: Int get() = offers.minOf { it.price }
}
