/*
 * Hands out the restore row's presenter; its factory builds the component over the filters
 * screen's component.
 */
package com.calbelor.ui.screen.filters.restore

import com.calbelor.ui.screen.filters.FiltersComponent

interface RestoreFiltersComponent {

    fun presenter(): RestoreFiltersPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): RestoreFiltersComponent
    }
}
