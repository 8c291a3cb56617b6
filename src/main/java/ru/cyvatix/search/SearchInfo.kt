package ru.cyvatix.search

import ru.cyvatix.core.search.params.SearchParams

/**
 * App-wide information about the current search, shared by the search screens.
 */
class SearchInfo {

    /** The params of the search started last, as the dashboard started it; null before the first. */
    @Volatile
    var searchParams: SearchParams? = null
}
