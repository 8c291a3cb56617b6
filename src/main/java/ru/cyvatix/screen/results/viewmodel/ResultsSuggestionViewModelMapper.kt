package ru.cyvatix.screen.results.viewmodel

import cyvatix.common.priceutils.PassengerPriceCalculator
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class ResultsSuggestionViewModelMapper(
    blockingPlacesRepository: BlockingPlacesRepository,
    passengerPriceCalculator: PassengerPriceCalculator,
    searchParamsRepository: SearchParamsRepository,
)
