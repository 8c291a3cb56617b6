package ru.cyvatix.screen.subscriptionsall.model

/** What a subscription's row shows about its price and which of its buttons work. */
sealed class SubscriptionStatus {
    /** The price is today's. */
    object Updated : SubscriptionStatus()

    /** The price is being asked again. */
    object Updating : SubscriptionStatus()

    /** The subscription is being removed. */
    object Removing : SubscriptionStatus()

    /** The subscribed ticket is no longer sold. */
    object DisappearedFromResult : SubscriptionStatus()

    /** The trip's first date has passed. */
    object Outdated : SubscriptionStatus()

    /** The server gave no price. */
    object UnknownPrice : SubscriptionStatus()
}
