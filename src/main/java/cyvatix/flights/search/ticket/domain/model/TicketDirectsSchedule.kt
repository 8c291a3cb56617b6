package cyvatix.flights.search.ticket.domain.model

import org.threeten.bp.LocalDateTime

/** The direct flights of the same day on the ticket's route, there and back, each sold as a ticket. */
data class TicketDirectsSchedule(val items: List<ScheduleItem>) {

    data class ScheduleItem(
        val ticketSign: String,
        val type: ScheduleItemType,
        val departureDateTime: LocalDateTime,
        val arrivalDateTime: LocalDateTime,
        val price: Long,
    ) {
        enum class ScheduleItemType {
            DEPARTURE,
            RETURN,
        }
    }
}
