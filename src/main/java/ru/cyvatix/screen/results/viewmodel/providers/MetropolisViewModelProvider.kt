package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.common.priceutils.PassengerPriceCalculator
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class MetropolisViewModelProvider(
    filtersRepository: FiltersRepository,
    searchDataRepository: SearchDataRepository,
    countDeltaBetweenOneAirportAndMetropolianUseCase: CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase,
    priceFormatter: PriceFormatter,
    passengerPriceCalculator: PassengerPriceCalculator,
)
