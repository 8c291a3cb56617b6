package cyvatix.flights.search.ticket.presentation

import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem

/**
 * What the ticket screen shows: the ticket ([TicketContent]) or that it could not be loaded
 * ([TicketError]).
 */
sealed class TicketViewState {

    /**
     * The ticket's rows, its price as the title and the buy button's text, the buy and subscribe
     * buttons' states and whether it can be shared.
     */
    data class TicketContent(
        val ticketItemList: List<TicketItem>,
        val formattedPrice: String,
        val buyButtonState: BuyButtonState,
        val subscriptionState: SubscriptionState,
        val isSharingEnabled: Boolean,
    ) : TicketViewState() {

        /**
         * The floating buy button: [DEFAULT] shown, [STICKY] shown only while the list's own buy
         * row is off screen, [UPDATING] a spinner while the search that sells the ticket still
         * runs, [DISAPPEARED] hidden once no agency sells the ticket any more.
         */
        enum class BuyButtonState {
            DEFAULT,
            STICKY,
            UPDATING,
            DISAPPEARED;

            companion object {

                /** The state for a ticket: sold or not, its search running or not, the list's own buy row there or not. */
                fun of(hasOffers: Boolean, isSearchRunning: Boolean, hasBuyRow: Boolean): BuyButtonState = when {
                    isSearchRunning -> UPDATING
                    !hasOffers -> DISAPPEARED
                    hasBuyRow -> STICKY
                    else -> DEFAULT
                }
            }
        }

        /** The subscribe button: hidden, a request running, subscribed, or not subscribed. */
        enum class SubscriptionState {
            NOT_AVAILABLE,
            PENDING,
            SUBSCRIBED,
            NOT_SUBSCRIBED,
        }
    }

    object TicketError : TicketViewState()
}
