package cyvatix.flights.search.directtickets.listener

/**
 * Taps in the direct tickets' block of the results.
 */
interface OnDirectTicketsItemClickListener {

    fun onDirectTicketsExpandButtonClicked()

    fun onDirectTicketsScheduleItemClicked(ticketSign: String, position: Int, isDifferentCarriersItem: Boolean)

    fun onDirectTicketsLayoverItemClicked(ticketSign: String, position: Int)
}
