package cyvatix.flights.search.ticket.presentation.presenter

/** Placeholder of the foundation; helper tscreen replaces it with the ticket screen's presenter. */
class TicketPresenter
