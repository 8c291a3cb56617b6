/*
 * Assembles the direct-tickets block: the schedules of direct tickets plus, optionally, one
 * exception item for a cheapest ticket that is not among them. invoke gates on the schedule state
 * and on the count of direct tickets, then loads all schedules. Only in the DIRECTS_WITH_CHEAPEST
 * state does getExceptionItem compare the cheapest ticket with the ticket signs already in those
 * schedules. Whether that ticket has layovers decides which kind of exception item is built.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor
import cyvatix.flights.search.directtickets.domain.mapper.DifferentCarriersExceptionItemMapper
import cyvatix.flights.search.directtickets.domain.mapper.LayoverExceptionItemMapper
import cyvatix.flights.search.directtickets.domain.model.DirectTickets
import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.directtickets.domain.usecase.FilterExceptionItemFlightsUseCase
import cyvatix.flights.search.directtickets.domain.usecase.GetMaxSegmentLayoversCountUseCase
import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.flights.search.shared.searchparams.SearchParams

import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase.DirectTicketsScheduleState.DIRECTS_WITH_CHEAPEST
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase.DirectTicketsScheduleState.DISABLED

internal class GetDirectTicketsUseCase(
    private val scheduleInteractor: DirectTicketsScheduleInteractor,
    private val getCheapestTicket: GetCheapestTicketInteractor,
    private val getDirectTicketsScheduleState: GetDirectTicketsScheduleStateUseCase,
    private val getMaxSegmentLayoversCount: GetMaxSegmentLayoversCountUseCase,
    private val filterExceptionItemFlights: FilterExceptionItemFlightsUseCase,
) {
    operator fun invoke(searchParams: SearchParams): DirectTickets? {
        val exceptionItemState = getDirectTicketsScheduleState()
        // DISABLED returns null before any schedule is loaded.
        if (exceptionItemState == DISABLED) return null

        // Fewer than DIRECT_FILTER_THRESHOLD direct tickets hides the block: a total of 4 returns
        // null, while 5 goes on.
        if (scheduleInteractor.directTicketsTotalCount < DIRECT_FILTER_THRESHOLD) return null

        val directSchedules = scheduleInteractor.getAllSchedules(searchParams)

        val exceptionItem = when (exceptionItemState) {
            DIRECTS_WITH_CHEAPEST -> {
                // Collects the sign of every ticket across all schedules, so a cheapest ticket
                // already listed there can be left out.
                val schedulesTicketSigns = directSchedules
                    .map(DirectTicketsSchedule::tickets)
                    .flatten()
                    .map(DirectTicketsSchedule.ScheduleTicketItem::ticketSign)

                getExceptionItem(schedulesTicketSigns, searchParams.passengers)
            }
            else -> null
        }

        return DirectTickets(directSchedules, exceptionItem)
    }

    private fun getExceptionItem(scheduleTickets: List<String>, passengers: Passengers): DirectTickets.ExceptionItem? {
        // Returns null when there is no cheapest ticket or when its sign is among scheduleTickets;
        // for example, signs [a, b] with a cheapest sign of b give null.
        return getCheapestTicket()
            ?.takeUnless { ticket -> scheduleTickets.contains(ticket.sign) }
            ?.let { cheapest ->
                val allLayovers = cheapest.getAllLayovers()
                // A ticket with any layover becomes a layover item that carries the maximum
                // layover count per segment. One with no layovers becomes a different-carriers
                // item. In both cases the flights pass through filterExceptionItemFlights first.
                when {
                    allLayovers.isNotEmpty() -> LayoverExceptionItemMapper
                        .LayoverExceptionItem(
                            cheapest,
                            filterExceptionItemFlights(cheapest.getAllFlights()),
                            getMaxSegmentLayoversCount(cheapest.segments),
                            passengers
                        )
                    else -> DifferentCarriersExceptionItemMapper
                        .DifferentCarriersExceptionItem(
                            cheapest,
                            filterExceptionItemFlights(cheapest.getAllFlights()),
                            passengers
                        )
                }
            }
    }

    companion object {
        private const val DIRECT_FILTER_THRESHOLD = 5
    }
}
