package ru.cyvatix.screen.results.adapters.delegates

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The hotels of the destination.
 */
class HotelsPromoDelegate(listener: Listener) : UnshownItemDelegate<HotelsPromoDelegate.HotelsPromoViewModel>(HotelsPromoViewModel::class.java) {

    /** Its data comes with the hotels search. */
    object HotelsPromoViewModel : ResultItem

    interface Listener
}
