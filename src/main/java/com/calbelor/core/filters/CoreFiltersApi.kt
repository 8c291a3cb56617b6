package com.calbelor.core.filters

/**
 * The hotel filters of the current search, shared by the results, filters and hotel screens.
 */
interface CoreFiltersApi {

    fun filtersRepository(): FiltersRepository
}
