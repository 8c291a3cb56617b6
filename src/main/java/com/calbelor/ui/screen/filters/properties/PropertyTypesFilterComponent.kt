/*
 * Hands out the property types row's presenter; its factory builds the component over the filters
 * screen's component.
 */
package com.calbelor.ui.screen.filters.properties

import com.calbelor.ui.screen.filters.FiltersComponent

interface PropertyTypesFilterComponent {

    fun presenter(): PropertyTypesFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): PropertyTypesFilterComponent
    }
}
