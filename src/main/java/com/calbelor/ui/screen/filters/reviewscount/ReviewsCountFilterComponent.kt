/*
 * Hands out the reviews count row's presenter; its factory builds the component over the filters
 * screen's component.
 */
package com.calbelor.ui.screen.filters.reviewscount

import com.calbelor.ui.screen.filters.FiltersComponent

interface ReviewsCountFilterComponent {

    fun presenter(): ReviewsCountFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): ReviewsCountFilterComponent
    }
}
