/*
 * Response holder carrying the list of DatePrice entries returned by the service.
 */
package ru.cyvatix.api.minprices.`object`

data class MinPricesResponse(
    val prices: List<DatePrice>
)
