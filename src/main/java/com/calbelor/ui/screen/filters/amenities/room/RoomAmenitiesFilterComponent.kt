/*
 * Supplies the room amenities row's presenter, built on the filters screen's FiltersComponent.
 */
package com.calbelor.ui.screen.filters.amenities.room

import com.calbelor.ui.screen.filters.FiltersComponent

interface RoomAmenitiesFilterComponent {

    fun presenter(): RoomAmenitiesFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): RoomAmenitiesFilterComponent
    }
}
