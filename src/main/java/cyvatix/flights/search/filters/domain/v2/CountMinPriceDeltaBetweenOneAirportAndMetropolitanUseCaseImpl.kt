package cyvatix.flights.search.filters.domain.v2

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase

/**
 * Bare, as its interface: no code in the build asks it for a delta yet.
 */
class CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl(
    filtersRepository: FiltersRepository,
) : CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
