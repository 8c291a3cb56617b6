package cyvatix.flights.search.ticket.presentation

/**
 * The subscribed ticket's screen as its presenter drives it.
 */
interface SubscriptionTicketView {

    fun bind(viewState: TicketViewState)

    fun showNoInternetErrorMessage()

    fun showDefaultError()

    /** The stored ticket is being updated: it can't be bought until the update ends. */
    fun showTicketUpdatingToast()

    /** The stored ticket is no longer sold. */
    fun showTicketDisappearedFromResultsToast()
}
