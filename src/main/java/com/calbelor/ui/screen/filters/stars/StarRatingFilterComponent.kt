/*
 * Gives the star rating row's presenter; its factory builds this component from the filters
 * screen's component.
 */
package com.calbelor.ui.screen.filters.stars

import com.calbelor.ui.screen.filters.FiltersComponent

interface StarRatingFilterComponent {

    fun presenter(): StarRatingFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): StarRatingFilterComponent
    }
}
