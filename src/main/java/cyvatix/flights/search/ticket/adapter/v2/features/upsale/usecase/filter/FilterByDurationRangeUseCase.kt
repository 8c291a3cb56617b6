package cyvatix.flights.search.ticket.adapter.v2.features.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.usecase.result.tickets.ExtractMinPriceTicketUseCase
import cyvatix.flights.search.ticket.adapter.v2.features.upsale.usecase.price
import cyvatix.flights.search.ticket.domain.model.TicketOfferType

class FilterByDurationRangeUseCase(
  private val calculateDurationRange: CalculateDurationRangeUseCase,
  private val extractMinPriceTicketInDurationRange: ExtractMinPriceTicketInDurationRangeUseCase,
  private val extractMinPriceTicket: ExtractMinPriceTicketUseCase,
) {
  /**
   * It returns max 4 tickets which are distributed evenly across the duration range of `tickets`,
   * and `tickets` list must not be empty
   */
  operator fun invoke(tickets: List<Ticket>, offerType: TicketOfferType): List<Ticket> {
    val durationRange: DurationRange = calculateDurationRange(tickets)
    // Three steps split the range into four bucket start offsets, 0, 1, 2 and 3 steps; a 90-minute
    // range gives a 30-minute step and offsets 0, 30, 60, 90.
    val step = durationRange.length.dividedBy(3)
    val ticketsToShow = mutableListOf<Ticket>()

    // divide durationRange into 4 buckets and extract cheapest flight in each one
    val ticketsWithinDurationRanges = (0L..3L)
      .map { step.multipliedBy(it) }.map { durationRange + it }
      .mapNotNull { extractMinPriceTicketInDurationRange(tickets, durationRange = it) }

    // Buckets run from shortest to longest, so a ticket is kept only if it undercuts every ticket
    // kept before it; longer flights must be strictly cheaper to appear.
    for (ticket in ticketsWithinDurationRanges) {
      if (isCheaperThan(ticket, ticketsToShow, offerType)) {
        ticketsToShow += ticket
      }
    }

    // items need to be in the following order => Tn -> T3 -> T2 -> T1
    ticketsToShow.reverse()
    // The list holds at most four tickets and may hold fewer when buckets are empty or not
    // cheaper.
    return ticketsToShow
  }

  /**
   * return true if there is no [others] to compare
   * */
  private fun isCheaperThan(ticket: Ticket, others: List<Ticket>, offerType: TicketOfferType): Boolean = when {
    // The first bucket ticket found is always kept because there is nothing yet to compare it
    // with.
    others.isEmpty() -> true
    else -> price(ticket, offerType) < price(extractMinPriceTicket(others), offerType)
  }

  companion object
}
