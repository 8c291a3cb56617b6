package ru.cyvatix.screen.results.tips

import cyvatix.common.priceutils.PassengerPriceCalculator
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class AlternativeFlightInteractor(
    alternativeFlightsRepository: AlternativeFlightRepository,
    passengerPriceCalculator: PassengerPriceCalculator,
    searchMetricsRepository: SearchMetricsRepository,
    searchParamsRepository: SearchParamsRepository,
)
