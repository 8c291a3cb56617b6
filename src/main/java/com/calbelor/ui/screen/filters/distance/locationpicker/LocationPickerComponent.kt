/*
 * Declares the location picker's graph: a builder takes the open source and the dependencies, and
 * the built component yields the presenter.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

interface LocationPickerComponent {

    fun presenter(): LocationPickerPresenter

    interface Builder {
        fun bindOpenSource(openSource: LocationPickerOpenSource): Builder

        fun locationPickerDependencies(dependencies: LocationPickerDependencies): Builder

        fun build(): LocationPickerComponent
    }
}
