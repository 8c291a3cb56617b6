/*
 * The route's header row. Two headers are the same row only when their whole routes are equal, so
 * their content always matches too, and a null payload means a full rebind.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.screen.subscriptionsall.model.TripRoute

/** The route above the subscriptions made on it. */
data class SubscriptionsDirectionHeader(val tripRoute: TripRoute) : AllSubscriptionsListItem {
    override fun isSameItem(other: AllSubscriptionsListItem) = other is SubscriptionsDirectionHeader && other.tripRoute == tripRoute
    override fun getPayload(other: AllSubscriptionsListItem): Any? = null
}
