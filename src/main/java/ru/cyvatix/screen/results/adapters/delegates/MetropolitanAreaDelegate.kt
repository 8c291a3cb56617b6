package ru.cyvatix.screen.results.adapters.delegates

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The other airports of the metropolitan area.
 */
class MetropolitanAreaDelegate(listener: Listener) : UnshownItemDelegate<MetropolitanAreaDelegate.MetropolitanAreaViewModel>(MetropolitanAreaViewModel::class.java) {

    /** Its data comes with the metropolitan filters. */
    object MetropolitanAreaViewModel : ResultItem

    interface Listener
}
