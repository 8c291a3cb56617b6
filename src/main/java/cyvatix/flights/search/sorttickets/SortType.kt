package cyvatix.flights.search.sorttickets

/**
 * The orders the ticket list can be sorted in; the return-leg orders apply to round trips only.
 */
enum class SortType {
    ByBadge,
    ByPrice,
    ByDuration,
    ByRating,
    ByDeparture,
    ByArrival,
    ByDepartureOnReturn,
    ByArrivalOnReturn
}
