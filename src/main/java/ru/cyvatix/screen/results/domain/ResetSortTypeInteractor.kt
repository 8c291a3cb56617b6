package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.sorttickets.domain.ResetSortingTypeUseCase
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class ResetSortTypeInteractor(
    searchDataRepository: SearchDataRepository,
    resetSortingTypeUseCase: ResetSortingTypeUseCase,
)
