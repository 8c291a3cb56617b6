package ru.cyvatix.screen.filters.statistics

import cyvatix.flights.search.filters.data.FiltersRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class FiltersStatisticsInteractor(
    resultsStatsPersistentData: ResultsStatsPersistentData,
    filtersStatistics: FiltersStatistics,
    filtersRepository: FiltersRepository,
    searchParamsRepository: SearchParamsRepository,
    filtersStatsPersistentData: FiltersStatsPersistentData,
)
