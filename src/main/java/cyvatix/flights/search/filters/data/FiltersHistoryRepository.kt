package cyvatix.flights.search.filters.data

/**
 * The filters applied last to each direction (search params), kept in the database: a new search
 * of a direction offers them back as its previous filters.
 */
interface FiltersHistoryRepository {

    /** Keeps the current head filter's state as the applied filters of [direction]. */
    fun saveFiltersForDirection(direction: String)

    /** Offers the filters applied last to [direction] as the previous filters (none when it has none). */
    fun loadFiltersForDirection(direction: String)
}
