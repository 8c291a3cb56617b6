/*
 * Declares the meals and payment row's component, built from the filters screen's component.
 */
package com.calbelor.ui.screen.filters.mealspayment

import com.calbelor.ui.screen.filters.FiltersComponent

interface MealsPaymentFilterComponent {

    fun presenter(): MealsPaymentFilterPresenter

    interface Factory {
        fun create(filtersComponent: FiltersComponent): MealsPaymentFilterComponent
    }
}
