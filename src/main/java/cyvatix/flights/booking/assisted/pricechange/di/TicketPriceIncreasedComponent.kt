/*
 * Exposes one ViewModelProvider.Factory for the price-increase screen. Factory.create takes the
 * changed price and the outside dependencies together, so the graph can only be built once both
 * are at hand.
 */
package cyvatix.flights.booking.assisted.pricechange.di

import androidx.lifecycle.ViewModelProvider
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel

/**
 * The price-increase screen's graph (built by DaggerTicketPriceIncreasedComponent).
 */
interface TicketPriceIncreasedComponent {

    val viewModelFactory: ViewModelProvider.Factory

    interface Factory {
        fun create(
            priceChangeInfo: TicketPriceChangeModel,
            ticketPriceIncreasedDependencies: TicketPriceIncreasedDependencies,
        ): TicketPriceIncreasedComponent
    }
}
