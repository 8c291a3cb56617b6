/*
 * Keeps the current search's proposals made of one flight per segment and groups them by the first
 * flight's operating carrier into schedules.
 */
package cyvatix.flights.search.directtickets.domain.interactor

import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.legacymigrationutils.unifiedPriceModel
import cyvatix.flights.search.shared.searchparams.SearchParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.getFirstFlight
import ru.cyvatix.repositories.searching.SearchDataRepository

/** The current search's direct tickets (one flight a segment), a schedule a carrier. */
class DirectTicketsScheduleInteractor(
    private val searchDataRepository: SearchDataRepository,
) {

    /**
     * This is counted from the repository on each read, and it is zero when no search data is
     * held.
     */
    val directTicketsTotalCount: Int
        get() = directTickets().size

    /** The carriers by their cheapest ticket, each carrier's tickets by departure time. */
    fun getAllSchedules(searchParams: SearchParams): List<DirectTicketsSchedule> {
        // A carrier missing from the airlines map is named by its code.
        val airlines = searchDataRepository.searchData?.airlines.orEmpty()
        // Carriers are ordered by their cheapest ticket: one with tickets at 90 and 300 comes
        // before one whose cheapest is 120.
        return directTickets()
            .groupBy { it.getFirstFlight().operatingCarrier }
            .values
            .sortedBy { tickets -> tickets.minOf(Proposal::getPrice) }
            .map { tickets ->
                val carrier = tickets.first().getFirstFlight().operatingCarrier
                DirectTicketsSchedule(
                    carrierIata = carrier,
                    carrierName = airlines[carrier]?.name ?: carrier,
                    tickets = tickets.sortedBy { it.getFirstFlight().departureTime }.map {
                        // returnTime is the first departure of the last segment after the first
                        // one, so it is null for single-segment tickets.
                        DirectTicketsSchedule.ScheduleTicketItem(
                            ticketSign = it.sign,
                            departureTime = it.getFirstFlight().departureTime,
                            returnTime = it.segments.drop(1).lastOrNull()?.flights?.first()?.departureTime,
                            price = it.unifiedPriceModel(searchParams.passengers.paid),
                        )
                    },
                )
            }
    }

    /**
     * A proposal with no segments also passes, since all is true on an empty list.
     */
    private fun directTickets(): List<Proposal> =
        searchDataRepository.searchData?.proposals.orEmpty().filter { proposal ->
            proposal.segments.all { it.flights.size == 1 }
        }
}
