package cyvatix.flights.search.ticket.presentation

/**
 * The ticket screen as its presenter drives it.
 */
interface TicketView {

    fun bind(viewState: TicketViewState)

    /** Plays the price row's "the price changed" bounce. */
    fun animatePrice()

    fun showNoInternetErrorMessage()

    fun showDefaultError()

    fun showTicketDatePassedMessage()

    fun showSubscriptionNotAvailableForBusinessClassToast()
}
