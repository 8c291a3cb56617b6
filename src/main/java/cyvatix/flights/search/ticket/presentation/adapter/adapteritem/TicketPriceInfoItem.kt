/*
 * Holds the price row's text, passenger count, agency and status flags, where the price and agency
 * may be null.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

data class TicketPriceInfoItem(
    val priceString: String?,
    val passengersCount: Int,
    val agency: String?,
    val isSingleOffer: Boolean,
    val isActual: Boolean,
    val hasOffer: Boolean,
    val disappearedFromResults: Boolean,
) : TicketItem {

    /**
     * A marker payload for asking the bound row to animate its price.
     */
    sealed class Payload {
        object AnimatePrice : Payload()
    }
}
