package ru.cyvatix.screen.results.adapters.delegates

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * "No direct flights on these dates".
 */
class NoDirectFlightsDelegate() : UnshownItemDelegate<NoDirectFlightsDelegate.NoDirectFlightsViewModel>(NoDirectFlightsViewModel::class.java) {

    /** Its data comes with the direct-flights call. */
    object NoDirectFlightsViewModel : ResultItem

}
