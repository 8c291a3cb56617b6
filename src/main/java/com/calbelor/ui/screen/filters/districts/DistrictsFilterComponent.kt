/*
 * Declares the districts row's component, built from the filters screen's component, which yields
 * its presenter.
 */
package com.calbelor.ui.screen.filters.districts

import com.calbelor.ui.screen.filters.FiltersComponent

interface DistrictsFilterComponent {

    fun presenter(): DistrictsFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): DistrictsFilterComponent
    }
}
