package ru.cyvatix.screen.results.adapters.delegates

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * Cheaper routes through other airports.
 */
class CheaperRouteDelegate(listener: Listener) : UnshownItemDelegate<CheaperRouteDelegate.CheaperRouteViewModel>(CheaperRouteViewModel::class.java) {

    /** Its data comes with the alternative flights. */
    object CheaperRouteViewModel : ResultItem

    interface Listener
}
