/*
 * The subscriptions server's v6 base URL, kept with its trailing slash.
 */
package ru.cyvatix.api.subscriptions

object SubscriptionsConstants {
    const val SUBSCRIPTIONS_HOST_V6 = "https://mobile-subscription.flights.example/v6/"
}
