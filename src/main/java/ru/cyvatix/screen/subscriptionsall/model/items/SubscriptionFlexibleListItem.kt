package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

/** A flexible subscription (a direction over months and trip lengths) of the local database. */
data class SubscriptionFlexibleListItem(
    val flexibleDbModel: FlexibleSubscriptionDatabaseModel,
    val status: SubscriptionStatus,
    val isActual: Boolean,
) : AllSubscriptionsListItem {
    override fun isSameItem(other: AllSubscriptionsListItem) =
        other is SubscriptionFlexibleListItem && other.flexibleDbModel.id == flexibleDbModel.id
}
