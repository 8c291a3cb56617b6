/*
 * Gives empty default bodies to the media banner, direct schedule and upsale callbacks of
 * TicketListener, so an implementer writes only the callbacks it needs.
 */
package cyvatix.flights.search.ticket.presentation.adapter

import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule

interface TicketListenerAdapter : TicketListener {

    override fun onMediaBannerImpression() {}

    override fun onMediaBannerClick() {}

    override fun onDirectScheduleFlightClick(
        ticketSign: String,
        type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
        position: Int
    ) {
    }

    override fun onDirectScheduleScroll(type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType) {}

    override fun onUpsaleItemClicked(ticketSign: String) {}
}
