package cyvatix.flights.search.legacymigrationutils

import cyvatix.shared.price.Currency
import cyvatix.shared.price.Price
import ru.cyvatix.core.search.`object`.Proposal

/** The v1 ticket's price (for all passengers, in roubles) as the v2 price of one of the [paidPassengers]. */
fun Proposal.unifiedPriceModel(paidPassengers: Int): Price =
    Price(price.toDouble() / paidPassengers.coerceAtLeast(1), Currency("rub"))
