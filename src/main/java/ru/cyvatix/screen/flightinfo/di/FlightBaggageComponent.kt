package ru.cyvatix.screen.flightinfo.di

import ru.cyvatix.screen.flightinfo.view.delegates.baggage.FlightBaggagePresenter

/** The baggage row's subcomponent: a presenter for each row holder. */
interface FlightBaggageComponent {

    fun getPresenter(): FlightBaggagePresenter

    interface Factory {
        fun create(): FlightBaggageComponent
    }
}
