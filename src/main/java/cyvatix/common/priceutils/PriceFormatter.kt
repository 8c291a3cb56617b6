package cyvatix.common.priceutils

import cyvatix.common.util.currency.SimplePriceFormatter

/**
 * Prints a price with its currency's symbol, in whole units.
 */
class PriceFormatter {

    fun format(price: Double, currencyCode: String): String =
        SimplePriceFormatter.format(price, currencyCode, 0)
}
