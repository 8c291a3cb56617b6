package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

/**
 * The header of one direction of the itinerary: its cities and its whole duration in minutes.
 */
data class TicketSegmentTitleItem(
    val originCity: String,
    val destinationCity: String,
    val duration: Int,
) : TicketItem
