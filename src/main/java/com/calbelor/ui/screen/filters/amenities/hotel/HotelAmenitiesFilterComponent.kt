/*
 * Supplies the hotel amenities row's presenter, built on the filters screen's FiltersComponent.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import com.calbelor.ui.screen.filters.FiltersComponent

interface HotelAmenitiesFilterComponent {

    fun presenter(): HotelAmenitiesFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): HotelAmenitiesFilterComponent
    }
}
