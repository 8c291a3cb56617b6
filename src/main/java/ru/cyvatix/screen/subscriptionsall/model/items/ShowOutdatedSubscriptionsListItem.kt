package ru.cyvatix.screen.subscriptionsall.model.items

/** The row that removes every outdated subscription; shown while there is one. */
object ShowOutdatedSubscriptionsListItem : AllSubscriptionsListItem {
    override fun isSameItem(other: AllSubscriptionsListItem) = other === this
}
