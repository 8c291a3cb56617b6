package ru.cyvatix.screen.results.adapters.delegates

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The direction's direct flights schedule.
 */
class DirectFlightsDelegate(listener: Listener) : UnshownItemDelegate<DirectFlightsDelegate.DirectFlightsViewModel>(DirectFlightsViewModel::class.java) {

    /** Its data comes with the direct-flights call. */
    object DirectFlightsViewModel : ResultItem

    interface Listener
}
