/*
 * Pairs a host name with an integer price value, with no currency field.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

data class HostAndPrice(
    val host: String,
    val value: Int
)
