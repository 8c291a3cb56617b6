/*
 * Declares the districts picker's component: built from its dependencies, it yields the presenter.
 */
package com.calbelor.ui.screen.filters.districts.choice

interface DistrictsPickerComponent {

    fun presenter(): DistrictsPickerPresenter

    interface Factory {
        fun create(dependencies: DistrictsPickerDependencies): DistrictsPickerComponent
    }
}
