/*
 * Supplies the distance row's presenter, built on the filters screen's FiltersComponent graph.
 */
package com.calbelor.ui.screen.filters.distance

import com.calbelor.ui.screen.filters.FiltersComponent

interface DistanceFilterComponent {

    fun presenter(): DistanceFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): DistanceFilterComponent
    }
}
