package cyvatix.flights.search.ticket.presentation.mapper

import com.ixdelia.utils.resources.StringProvider
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketUpsalesItem

/**
 * A faster ticket offered for a little more: how much shorter it is ("2 h 05 min faster") and
 * what it costs more (given formatted).
 */
class TicketUpsaleItemMapper(private val stringProvider: StringProvider) {

    fun map(ticketSign: String, savedMinutes: Int, priceDelta: String): TicketUpsalesItem.Upsale {
        val duration = if (savedMinutes >= 60) {
            stringProvider.getString(R.string.ticket_duration_ground_long, savedMinutes / 60, savedMinutes % 60)
        } else {
            stringProvider.getString(R.string.ticket_duration_ground_short, savedMinutes)
        }
        return TicketUpsalesItem.Upsale(
            ticketSign = ticketSign,
            durationDelta = stringProvider.getString(R.string.sale_up_item_duration, duration),
            priceDelta = stringProvider.getString(R.string.ticket_upsale_price_delta, priceDelta),
        )
    }
}
