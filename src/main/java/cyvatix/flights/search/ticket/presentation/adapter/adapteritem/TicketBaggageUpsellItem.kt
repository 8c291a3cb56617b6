/*
 * Describes the baggage row: whether baggage is included, with its description text, and whether
 * extra baggage can be bought and whether it has been added.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

data class TicketBaggageUpsellItem(val baggageState: BaggageState, val upsellState: UpsellState) : TicketItem {

    sealed class BaggageState {
        object NotIncluded : BaggageState()
        data class Included(val description: String) : BaggageState()
    }

    sealed class UpsellState {

        /**
         * Only the not-yet-added case carries the extra price text.
         */
        sealed class Available : UpsellState() {
            data class NotAdded(val extraPriceString: String) : Available()
            object Added : Available()
        }

        object NotAvailable : UpsellState()
    }
}
