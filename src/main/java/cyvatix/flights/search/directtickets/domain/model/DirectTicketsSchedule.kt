package cyvatix.flights.search.directtickets.domain.model

import cyvatix.shared.price.Price

/** One carrier's direct tickets of the search, by departure time. */
data class DirectTicketsSchedule(
    val carrierIata: String,
    val carrierName: String,
    val tickets: List<ScheduleTicketItem>,
) {

    data class ScheduleTicketItem(
        val ticketSign: String,
        val departureTime: String,
        val returnTime: String?,
        val price: Price,
    )
}
