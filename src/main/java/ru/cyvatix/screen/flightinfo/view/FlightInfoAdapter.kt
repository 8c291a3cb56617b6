/*
 * Renders the flight info rows by delegation. Each delegate claims one FlightInfoViewItem subclass
 * by a class check, so no two delegates compete for an item. Any item class the builder emits
 * needs a delegate registered here to be shown.
 */
package ru.cyvatix.screen.flightinfo.view

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.di.FlightBaggageComponent
import ru.cyvatix.screen.flightinfo.view.delegates.FlightAircraftDetailsDelegate
import ru.cyvatix.screen.flightinfo.view.delegates.FlightAircraftHistoryDelegate
import ru.cyvatix.screen.flightinfo.view.delegates.FlightAmenitiesDelegate
import ru.cyvatix.screen.flightinfo.view.delegates.FlightInfoStaticRowDelegate
import ru.cyvatix.screen.flightinfo.view.delegates.FlightPunctualityDelegate
import ru.cyvatix.screen.flightinfo.view.delegates.FlightSeatsDelegate
import ru.cyvatix.screen.flightinfo.view.delegates.baggage.FlightBaggageDelegate

/** The flight info screen's list; the baggage rows take their presenters from [baggageComponent]. */
class FlightInfoAdapter(baggageComponent: FlightBaggageComponent) : ListDelegationAdapter<List<FlightInfoViewItem>>() {

    /**
     * The three data-less rows share one delegate class, told apart by item class and layout. The
     * baggage delegate gets the component it takes its row's presenter from.
     */
    init {
        delegatesManager
            .addDelegate(FlightAircraftDetailsDelegate())
            .addDelegate(FlightBaggageDelegate(baggageComponent))
            .addDelegate(FlightSeatsDelegate())
            .addDelegate(FlightAmenitiesDelegate())
            .addDelegate(FlightAircraftHistoryDelegate())
            .addDelegate(FlightPunctualityDelegate())
            .addDelegate(FlightInfoStaticRowDelegate(FlightInfoViewItem.Loading::class.java, R.layout.item_flight_info_loading))
            .addDelegate(FlightInfoStaticRowDelegate(FlightInfoViewItem.NoInformation::class.java, R.layout.item_flight_info_no_information))
            .addDelegate(FlightInfoStaticRowDelegate(FlightInfoViewItem.Disclaimer::class.java, R.layout.item_flight_info_disclaimer))
    }
}
