package cyvatix.flights.search.filters.domain

/**
 * Whether keeping only the tickets of the airports asked leaves out some of the current search's
 * tickets (the city has tickets from or to its other airports).
 */
interface HasFilteredTicketsByAirportIataUseCase {
    operator fun invoke(): Boolean
}
