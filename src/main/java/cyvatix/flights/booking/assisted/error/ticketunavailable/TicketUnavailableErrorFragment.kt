package cyvatix.flights.booking.assisted.error.ticketunavailable

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.error.ErrorAlertFragment

/**
 * The gate has no seats left on this ticket: another ticket has to be chosen.
 */
class TicketUnavailableErrorFragment : ErrorAlertFragment(R.layout.fragment_assisted_booking_ticket_unavailable_error)
