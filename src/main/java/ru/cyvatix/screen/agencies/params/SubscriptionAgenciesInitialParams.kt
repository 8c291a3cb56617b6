package ru.cyvatix.screen.agencies.params

/** A subscribed ticket's agencies: the stored subscription ([subscriptionId]) and its ticket's sign. */
data class SubscriptionAgenciesInitialParams(
    val subscriptionId: String,
    val ticketSign: String,
) : AgenciesInitialParams
