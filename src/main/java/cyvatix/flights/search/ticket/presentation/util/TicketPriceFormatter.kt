package cyvatix.flights.search.ticket.presentation.util

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter

/**
 * A ticket's price (roubles, the app's base currency) as text in the user's currency.
 */
class TicketPriceFormatter(
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter,
) {

    fun format(priceInRoubles: Long): String =
        priceFormatter.format(currencyPriceConverter.convert(priceInRoubles), currencyPriceConverter.currency())
}
