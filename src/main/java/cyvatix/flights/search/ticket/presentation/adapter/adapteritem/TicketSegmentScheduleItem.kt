package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule
import cyvatix.flights.search.ticket.features.schedule.mapper.TicketScheduleMapper

/**
 * The direct flights of the ticket's day for one direction ([type]), a row a departure, with the
 * price difference against the ticket shown.
 */
data class TicketSegmentScheduleItem(
    val type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
    val flights: List<TicketScheduleMapper.ScheduleFlight>,
) : TicketItem
