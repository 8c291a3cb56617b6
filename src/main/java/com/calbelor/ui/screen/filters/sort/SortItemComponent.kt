/*
 * Gives the sort row's presenter; its factory builds this component from the filters screen's
 * component.
 */
package com.calbelor.ui.screen.filters.sort

import com.calbelor.ui.screen.filters.FiltersComponent

interface SortItemComponent {

    fun presenter(): SortItemPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): SortItemComponent
    }
}
