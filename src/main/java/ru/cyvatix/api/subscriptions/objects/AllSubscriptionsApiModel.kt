package ru.cyvatix.api.subscriptions.objects

/** The user's subscriptions as the list call gives them. */
class AllSubscriptionsApiModel(
    val directions: List<ExtendedDirectionSubscriptionApiModel>?,
    val tickets: List<TicketSubscriptionApiModel>?,
)
