/*
 * A row for a direction subscription. The list's differ treats rows with the same database id as
 * one row, and redraws it when the model, status or actuality differ under data-class equality.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBData
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus

/** A subscription to a direction's cheapest price. */
data class SubscriptionsDirection(
    val directionDbModel: DirectionSubscriptionDBData,
    val status: SubscriptionStatus,
    val isActual: Boolean,
) : AllSubscriptionsListItem {
    override fun isSameItem(other: AllSubscriptionsListItem) =
        other is SubscriptionsDirection && other.directionDbModel.id == directionDbModel.id
}
