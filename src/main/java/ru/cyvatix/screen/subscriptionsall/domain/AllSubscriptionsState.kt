package ru.cyvatix.screen.subscriptionsall.domain

import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem

/** What the all-subscriptions screen shows: the rows, a loading spinner, the sign-in row. */
data class AllSubscriptionsState(
    val items: List<AllSubscriptionsListItem>,
    val isLoading: Boolean,
    val showLogin: Boolean,
)
