package cyvatix.flights.search.filters.domain

/**
 * The number of the current search's tickets that serve the airports asked (all of them when the
 * search asks cities).
 */
interface CountTicketsUseCase {
    operator fun invoke(): Int
}
