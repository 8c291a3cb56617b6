/*
 * Value holder for one integer flexibility, compared by value as a data class.
 */
package ru.cyvatix.api.subscriptions.params

data class SubscriptionFlexibilityParams(val flexibility: Int)
