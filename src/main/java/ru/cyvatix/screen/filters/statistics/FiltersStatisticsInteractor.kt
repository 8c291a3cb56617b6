/*
 * Passes filter events on to FiltersStatistics and takes the applied event's two values from
 * statData at the moment of sending.
 */
package ru.cyvatix.screen.filters.statistics

import cyvatix.flights.search.filters.data.FiltersRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * Keeps the filters statistics of the current search in [FiltersStatsPersistentData] and sends
 * them when the filters are applied or reset.
 */
class FiltersStatisticsInteractor(
    resultsStatsPersistentData: ResultsStatsPersistentData,
    private val filtersStatistics: FiltersStatistics,
    filtersRepository: FiltersRepository,
    searchParamsRepository: SearchParamsRepository,
    filtersStatsPersistentData: FiltersStatsPersistentData,
) {

    val statData = filtersStatsPersistentData

    /**
     * Only stores the flag; it must run before filtersApplied for the flag to reach that event.
     */
    fun prevFiltersRestored(restored: Boolean) {
        statData.prevFiltersRestored = restored
    }

    fun filtersApplied() {
        // Sends whatever statData holds now. Neither value is cleared afterwards, so a later apply
        // sends the same values unless they are set again.
        filtersStatistics.trackFiltersApplied(statData.sightseeingLayoverFilterSource, statData.prevFiltersRestored)
    }

    fun filtersReset() {
        filtersStatistics.trackFiltersReset()
    }
}
