package ru.cyvatix.screen.results.tips.delegates

import cyvatix.common.priceutils.PassengerPriceCalculator
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class CheaperRoutesSuggestionProvider(
    alternativeFlightInteractor: AlternativeFlightInteractor,
    passengerPriceCalculator: PassengerPriceCalculator,
    searchMetricsRepository: SearchMetricsRepository,
    searchParamsRepository: SearchParamsRepository,
)
