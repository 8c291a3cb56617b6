package cyvatix.flights.search.results.presentation.viewstate

/**
 * A ticket's price as its card shows it: [TicketViewState.displayPrice] and
 * [TicketViewState.isPricePerPassengerVisible].
 */
data class DisplayPriceViewState(
    val displayPrice: String,
    val isPricePerPassengerVisible: Boolean,
)
