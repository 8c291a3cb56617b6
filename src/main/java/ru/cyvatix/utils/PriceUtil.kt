package ru.cyvatix.utils

import cyvatix.common.util.currency.SimplePriceFormatter

/**
 * Prices in roubles as the results' rows print them.
 */
object PriceUtil {

    fun formatPriceWithCurrency(price: Long): String = SimplePriceFormatter.format(price.toDouble(), "rub", 0)
}
