package cyvatix.flights.search.results.baseitem

/**
 * One row of the flights results list.
 */
interface ResultItem
