package ru.cyvatix.utils

import cyvatix.common.util.currency.SimplePriceFormatter

/**
 * Prices in roubles as the results' rows print them.
 */
object PriceUtil {

    fun formatPriceWithCurrency(price: Long): String = SimplePriceFormatter.format(price.toDouble(), "rub", 0)

    /** The price of one of [passengersCount] passengers, [price] being for all of them. */
    fun formatPriceWithCurrency(price: Long, passengersCount: Int): String = formatPriceWithCurrency(price / passengersCount)
}
