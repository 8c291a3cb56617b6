package ru.cyvatix.repositories.searching

import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * Bare: the results' and the filters' graphs hand it on and no code in the build calls a member of
 * it yet.
 */
class SearchMetricsRepository(
    sightseeingLayoverChecker: SightseeingLayoverChecker,
    searchParamsRepository: SearchParamsRepository,
)
