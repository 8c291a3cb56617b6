package ru.cyvatix.screen.flightinfo.di

import cyvatix.common.di.android.ComponentDependencies
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.flightinfo.FlightInfoPresenter

/**
 * The flight info screen's component (DaggerFlightInfoComponent builds it) for one flight, its
 * trip class and the ticket's baggage of that flight.
 */
interface FlightInfoComponent {

    fun getPresenter(): FlightInfoPresenter

    fun flightBaggageComponentFactory(): FlightBaggageComponent.Factory

    /** What the screen takes from the ticket it is opened from. */
    fun interface Dependencies : ComponentDependencies {
        fun ticketDataProvider(): TicketDataProvider
    }

    interface Factory {
        fun create(
            flight: Flight,
            tripClass: String,
            baggageInfo: BaggageInfo?,
            appComponent: AppComponent,
            dependencies: Dependencies
        ): FlightInfoComponent
    }
}
