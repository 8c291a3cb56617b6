package cyvatix.flights.search.ticket.features.schedule.usecase

import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule

/** The direct schedule's flight that is sold as the ticket [ticketSign]; null when the schedule has none. */
class GetScheduleItemByTicketSignUseCase {

    operator fun invoke(schedule: TicketDirectsSchedule?, ticketSign: String): TicketDirectsSchedule.ScheduleItem? =
        schedule?.items?.firstOrNull { it.ticketSign == ticketSign }
}
