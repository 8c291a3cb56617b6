/*
 * Rows about a downgraded carrier gate: either an offer with a code and a price, or a plain
 * warning.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

/**
 * Carrier code and name sit on the parent, so code can read them without checking which subtype it
 * holds.
 */
sealed class TicketDowngradedGateItem(
    open val carrierIata: String,
    open val carrierName: String
) : TicketItem {

    data class Offer(
        val offerCode: String,
        val price: String,
        override val carrierIata: String,
        override val carrierName: String
    ) : TicketDowngradedGateItem(carrierIata, carrierName)

    data class Warning(
        override val carrierIata: String,
        override val carrierName: String
    ) : TicketDowngradedGateItem(carrierIata, carrierName)
}
