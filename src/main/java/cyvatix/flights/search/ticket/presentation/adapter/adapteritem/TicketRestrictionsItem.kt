/*
 * Carries all travel restriction states for the ticket as a single row.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

import cyvatix.shared.travelrestrictions.informerview.RestrictionViewState

data class TicketRestrictionsItem(
    val restrictions: List<RestrictionViewState>
) : TicketItem {
    /**
     * True when at least one restriction is FORBIDDEN, and false for an empty list.
     */
    fun hasForbidden(): Boolean = restrictions.any {
        it.type == RestrictionViewState.Type.FORBIDDEN
    }
}
