package ru.cyvatix.screen.subscriptionsall.model.items

/** A row of the all-subscriptions list, as the list's differ compares them. */
interface AllSubscriptionsListItem {
    fun isSameItem(other: AllSubscriptionsListItem): Boolean
    fun isSameContent(other: AllSubscriptionsListItem): Boolean = this == other

    /** The new row itself, when only its state changed (the delegates rebind from it). */
    fun getPayload(other: AllSubscriptionsListItem): Any? = other
}
