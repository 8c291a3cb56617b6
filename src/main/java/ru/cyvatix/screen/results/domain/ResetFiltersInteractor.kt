package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.domain.ResetFiltersAndPresetsUseCase
import ru.cyvatix.repositories.results.SearchResultsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class ResetFiltersInteractor(
    searchResultsRepository: SearchResultsRepository,
    resetFiltersAndPresets: ResetFiltersAndPresetsUseCase,
)
