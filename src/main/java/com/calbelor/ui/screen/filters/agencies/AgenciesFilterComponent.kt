/*
 * Gives each agencies row its presenter, built from the filters screen's component.
 */
package com.calbelor.ui.screen.filters.agencies

import com.calbelor.ui.screen.filters.FiltersComponent

interface AgenciesFilterComponent {

    fun presenter(): AgenciesFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): AgenciesFilterComponent
    }
}
