package ru.cyvatix.screen.results.adapters.delegates

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * Filters that would bring more tickets.
 */
class SoftFiltersDelegate(listener: Listener) : UnshownItemDelegate<SoftFiltersDelegate.SoftFiltersViewModel>(SoftFiltersViewModel::class.java) {

    /** Its data comes with the filters area. */
    object SoftFiltersViewModel : ResultItem

    interface Listener
}
