/*
 * Reports whether results are limited to direct flights, either by the current stop-over filter or
 * by a filter preset.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase

import ru.cyvatix.repositories.filters.domain.StopOversCountFilter

internal class IsDirectFilterEnabledInteractor(
    private val filtersRepository: FiltersRepository,
    private val getFilterPresets: GetFilterPresetsUseCase,

) {
    operator fun invoke(): Boolean {
        return isWithDirectParams() || isPredefinedWithDirectParams()
    }

    /**
     * True only when a StopOversCountFilter with params exists and its upper bound is 0; a missing
     * filter or null params give false.
     */
    private fun isWithDirectParams(): Boolean {
        return filtersRepository.get()
            .findFilter(StopOversCountFilter::class.java)
            ?.params
            ?.let { it as StopOversCountFilterParams }
            ?.let { it.endInclusive == 0 } ?: false
    }

    private fun isPredefinedWithDirectParams(): Boolean {
        // A missing preset yields null, which is not 0, so false; a non-numeric preset makes toInt
        // throw.
        return getFilterPresets()[FILTER_STOPS_KEY]?.toInt() == 0
    }

    companion object {
        private const val FILTER_STOPS_KEY = "filter_stops"
    }
}
