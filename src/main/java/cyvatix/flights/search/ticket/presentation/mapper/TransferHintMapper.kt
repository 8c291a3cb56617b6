package cyvatix.flights.search.ticket.presentation.mapper

import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.SerpTravelRestrictions

/**
 * The lines shown under a layover: a change of airport (from the transfer's hints), a short
 * (under an hour) or a long (from 8 hours, a guess) wait, and, while the travel restrictions test
 * is on, a link to the rules of the layover's country.
 */
class TransferHintMapper(private val abTestRepository: AbTestRepository) {

    fun map(transfer: SegmentStep.Transfer, hints: List<SegmentStep.Transfer.Hint>): List<TicketSegmentLayoverItem.Hint> {
        val minutes = transfer.duration.toMinutes()
        return listOfNotNull(
            TicketSegmentLayoverItem.Hint(R.string.ticket_layover_title_airport, colorRes = R.color.red_500)
                .takeIf { hints.any { it is SegmentStep.Transfer.Hint.AirportChangingTransferHint } },
            TicketSegmentLayoverItem.Hint(R.string.ticket_layover_title_short, colorRes = R.color.red_500)
                .takeIf { minutes < SHORT_LAYOVER_MINUTES },
            TicketSegmentLayoverItem.Hint(R.string.ticket_layover_title_long)
                .takeIf { minutes >= LONG_LAYOVER_MINUTES },
            TicketSegmentLayoverItem.Hint(R.string.ticket_layover_description_long)
                .takeIf { minutes >= LONG_LAYOVER_MINUTES },
            TicketSegmentLayoverItem.Hint(
                R.string.ticket_layover_title_travel_restrictions,
                colorRes = R.color.ticket_details_transfer_travel_restrictions_transfer_hint,
                isClickable = true,
            ).takeIf { isTravelRestrictionsEnabled() },
        )
    }

    private fun isTravelRestrictionsEnabled(): Boolean =
        abTestRepository.getTestState(SerpTravelRestrictions) == SerpTravelRestrictions.SerpTravelRestrictionsState.ENABLED

    private companion object {
        const val SHORT_LAYOVER_MINUTES = 60L
        const val LONG_LAYOVER_MINUTES = 8 * 60L
    }
}
