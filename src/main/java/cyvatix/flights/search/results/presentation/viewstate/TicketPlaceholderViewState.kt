package cyvatix.flights.search.results.presentation.viewstate

import cyvatix.flights.search.results.ticket.model.TicketViewState

/**
 * A ticket card's placeholder while results load: the badge it may wear and how many segment
 * rows it shimmers.
 */
data class TicketPlaceholderViewState(
    val badgeViewState: TicketViewState.BadgeViewState?,
    val segmentCount: Int,
) {
    val badge: TicketViewState.BadgeViewState? get() = badgeViewState
    val segmentsCount: Int get() = segmentCount
}
