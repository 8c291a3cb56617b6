/*
 * Location code with its type string, such as FlexibleSubscription.CITY_TYPE.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

data class Iata(
    val code: String,
    val type: String
)
