package ru.cyvatix.screen.results.tips.delegates

import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class DirectDatesSuggestionProvider(
    alternativeDirectFlightsRepository: AlternativeDirectFlightsRepository,
    searchMetricsRepository: SearchMetricsRepository,
    searchParamsRepository: SearchParamsRepository,
)
