package ru.cyvatix.repositories.searching.params

import ru.cyvatix.core.search.params.SearchParams

/**
 * Keeps the search form's params per search source (see SearchSource.searchParamsSource).
 */
interface SearchParamsStorage {

    /** The stored params for [source]; [flag] selects the variant, callers on the search form pass false. */
    fun getSearchParams(source: String, flag: Boolean): SearchParams

    /** The stored simple (non open-jaw) params for [source]. */
    fun getSimpleSearchParams(source: String): SearchParams

    /** Stores [searchParams] as the simple params; [flag] is passed on to the implementation. */
    fun saveSimpleSearchParams(searchParams: SearchParams, flag: Boolean)

    /** Stores [searchParams] as the open-jaw params of their source, read back by getSearchParams(source, true). */
    fun saveOpenJawSearchParams(searchParams: SearchParams)
}
