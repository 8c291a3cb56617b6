package ru.cyvatix.api.bestprices.`object`

/**
 * The lowest price found for a route: cities' IATA codes and dates (yyyy-MM-dd); no return date
 * for a one-way trip.
 */
class BestPriceItem(
    val origin: String,
    val destination: String,
    val departDate: String,
    val returnDate: String?,
)
