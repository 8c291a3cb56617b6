package cyvatix.flights.search.results.ticket.model

import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.results.ticket.model.badge.BadgeAbstractColor
import cyvatix.search.shared.modelids.TicketSign

/**
 * What a ticket card shows: the price already formatted for display, the carriers' logos, one
 * [SegmentViewState] per segment, the badge and the seats left.
 */
data class TicketViewState(
    val sign: TicketSign,
    val displayPrice: String?,
    val isPricePerPassengerVisible: Boolean,
    val carrierLogoMeta: List<CarrierLogoMeta>,
    val isAddedToFavourites: Boolean,
    val segments: List<SegmentViewState>,
    val badgeModel: BadgeViewState?,
    val availableSeatsCount: Int?,
    val isAdvert: Boolean,
) {

    /**
     * A badge over the card; [showPlaceholderAnimation] makes it shimmer with the placeholders.
     */
    data class BadgeViewState(
        val text: String,
        val backgroundColor: BadgeAbstractColor,
        val textColor: BadgeAbstractColor,
        val showPlaceholderAnimation: Boolean,
    )
}
