package ru.cyvatix.api.minprices.`object`

/**
 * The latest lowest prices from one origin to the cities of a country, one a city.
 */
data class CountryLatestPricesResponse(
    val prices: List<DatePrice>
)
