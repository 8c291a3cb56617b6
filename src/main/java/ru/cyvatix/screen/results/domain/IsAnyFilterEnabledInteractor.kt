package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class IsAnyFilterEnabledInteractor(
    filtersRepository: FiltersRepository,
)
