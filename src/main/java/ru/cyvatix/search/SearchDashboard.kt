package ru.cyvatix.search

import io.reactivex.Observable
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams

/**
 * The app-wide entry point of the flights search, handed to the screens and delegates that start
 * or follow searches.
 */
interface SearchDashboard {

    /** The params of the search started last, null before the first. */
    val currentSearchParams: SearchParams?

    /** Starts a search for [searchParams], made from [source]. */
    fun startSearch(searchParams: SearchParams, source: SearchSource)

    /** The current search's progress; a new observer gets the last state first. */
    fun observeSearch(): Observable<SearchProgress>
}
