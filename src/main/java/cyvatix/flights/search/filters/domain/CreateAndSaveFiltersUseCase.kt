package cyvatix.flights.search.filters.domain

/**
 * Gives a new search its head filter: picks whether the results start on the airports asked or on
 * the whole city, builds the head filter and keeps it in the filters repository.
 */
interface CreateAndSaveFiltersUseCase {
    operator fun invoke()
}
