/*
 * Holds the returned trips under the JSON key trips, which may be null.
 */
package ru.cyvatix.api.explore.weekends.`object`

data class WeekendsResponse(
    val trips: List<TripDto>?
)
