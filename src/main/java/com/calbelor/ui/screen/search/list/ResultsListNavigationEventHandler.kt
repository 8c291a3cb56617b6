/*
 * Translates router navigation events into list selection: opening a hotel highlights that hotel's
 * row, and every other event clears the selection.
 */
package com.calbelor.ui.screen.search.list

import com.calbelor.ui.screen.search.SearchRouter

internal class ResultsListNavigationEventHandler(private val view: ResultsListView) : Function1<SearchRouter.NavigationEvent, Unit?> {
    override fun invoke(p1: SearchRouter.NavigationEvent) {
        when (p1) {
            is SearchRouter.NavigationEvent.OnHotelOpen -> view.selectHotel(p1.initialData.hotelId)
            else -> view.handleSelectionReset()
        }
    }
}
