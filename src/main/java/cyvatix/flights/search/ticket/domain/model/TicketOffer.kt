package cyvatix.flights.search.ticket.domain.model

/**
 * One agency's offer of the ticket: [price] is for all the passengers, in the app's base currency
 * (roubles; the price formatter converts it to the user's one).
 */
data class TicketOffer @JvmOverloads constructor(
    val gateId: String,
    val gateName: String,
    val price: Long,
    val hasBaggage: Boolean,
    /** The terms' id the buy link is asked for (v1: the offer's `url`; v2: the proposal's id). */
    val proposalId: String = "",
    /** The gate's `assisted` string; set when the agency books the ticket in the app's assisted booking. */
    val assisted: String = "",
) {
    val isAssisted: Boolean get() = assisted.isNotEmpty()
}
