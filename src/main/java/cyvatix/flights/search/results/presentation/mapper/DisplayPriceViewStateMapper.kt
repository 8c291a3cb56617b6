package cyvatix.flights.search.results.presentation.mapper

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PassengerPriceCalculator
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.flights.search.results.presentation.viewstate.DisplayPriceViewState
import cyvatix.flights.search.shared.searchparams.Passengers

/**
 * The price a ticket card shows: the price for all [Passengers] (in roubles), per passenger when
 * the user chose so, in the user's currency.
 */
class DisplayPriceViewStateMapper(
    private val priceFormatter: PriceFormatter,
    private val priceCurrencyConverter: CurrencyPriceConverter,
    private val passengerPriceCalculator: PassengerPriceCalculator,
) {

    fun map(totalPrice: Long, passengers: Passengers): DisplayPriceViewState {
        val price = passengerPriceCalculator.calculate(totalPrice, passengers)
        return DisplayPriceViewState(
            displayPrice = priceFormatter.format(
                priceCurrencyConverter.convert(price),
                priceCurrencyConverter.currency()
            ),
            isPricePerPassengerVisible = passengerPriceCalculator.isPricePerPassenger(passengers)
        )
    }
}
