package ru.cyvatix.statistics.data

/**
 * App-wide holder for the filters statistics of the current search; one instance is shared by
 * the results screens.
 */
class FiltersStatsPersistentData {

    /** Where the sightseeing layover filter was last set ("filters" on the filters screen). */
    var sightseeingLayoverFilterSource: String? = null

    /** Whether the filters of the last search with these params were restored. */
    var prevFiltersRestored: Boolean = false
}
