package ru.cyvatix.repositories.searching.params

import ru.cyvatix.core.search.params.SearchParams

/**
 * Holds the params of the current search.
 */
interface SearchParamsRepository {

    /** The params of the current search. */
    fun get(): SearchParams

    /**
     * Switches the current params between the metropolis (city) variant and the single-airport
     * variant, following the results filters.
     */
    fun setUseMetropolySearchParams(useMetropoly: Boolean)
}
