/*
 * Exposes the hotel name row's presenter, with a Factory that creates the component from the
 * filters screen's component.
 */
package com.calbelor.ui.screen.filters.name

import com.calbelor.ui.screen.filters.FiltersComponent

interface HotelNameFilterComponent {

    fun presenter(): HotelNameFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): HotelNameFilterComponent
    }
}
