/*
 * A row for one subscribed ticket. The list's differ matches it across updates by ticket id.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import cyvatix.flights.search.results.ticket.model.SegmentViewState
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus

/** A subscription to one ticket's price, with the ticket's segments as the results draw them. */
class SubscriptionsTicket(
    val ticketDbModel: TicketSubscriptionDBData,
    val segmentViewModels: List<SegmentViewState>,
    val status: SubscriptionStatus,
    val isActual: Boolean,
) : AllSubscriptionsListItem {
    override fun isSameItem(other: AllSubscriptionsListItem) =
        other is SubscriptionsTicket && other.ticketDbModel.ticketId == ticketDbModel.ticketId

    /**
     * The class is not a data class, so plain equality would be identity. The content counts as
     * the same when status, actuality, price and price change all match, so a change in the
     * segments alone does not redraw the row.
     */
    override fun isSameContent(other: AllSubscriptionsListItem) =
        other is SubscriptionsTicket && isSameItem(other) && other.status == status && other.isActual == isActual &&
            other.ticketDbModel.price == ticketDbModel.price && other.ticketDbModel.priceDelta == ticketDbModel.priceDelta
}
