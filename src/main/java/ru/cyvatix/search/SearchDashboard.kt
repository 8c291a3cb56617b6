package ru.cyvatix.search

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams

/**
 * The app-wide entry point of the flights search, handed to the screens and delegates that start
 * or follow searches.
 */
interface SearchDashboard {

    /** Starts a search for [searchParams], made from [source]. */
    fun startSearch(searchParams: SearchParams, source: SearchSource)
}
