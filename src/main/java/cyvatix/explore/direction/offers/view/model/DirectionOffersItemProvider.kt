/*
 * Turns a direction offer into the texts its row shows and keeps the offer alongside them. item
 * joins the departure and return dates with a spaced en dash. It converts the price into the
 * user's currency through the converter, formats it, and labels it with the converter's currency.
 */
package cyvatix.explore.direction.offers.view.model

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.explore.direction.offers.view.DirectionOffer

/** An offer as its row shows it: dates and the price in the user's currency. */
class DirectionOffersItemProvider(
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter,
) {

    /**
     * A null date is dropped before joining: with only a departure date, dates is that date alone
     * and no dash appears.
     */
    fun item(offer: DirectionOffer): DirectionOfferItem = DirectionOfferItem(
        offer = offer,
        dates = listOfNotNull(offer.departDate, offer.returnDate).joinToString(" – "),
        price = priceFormatter.format(
            currencyPriceConverter.convert(offer.price.toLong()),
            currencyPriceConverter.currency()
        ),
    )
}

data class DirectionOfferItem(val offer: DirectionOffer, val dates: String, val price: String)
