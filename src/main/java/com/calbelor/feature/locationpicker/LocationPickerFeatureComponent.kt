/*
 * Makes the location picker's presenter. Factory.create takes the initial location and the result
 * emitter.
 */
package com.calbelor.feature.locationpicker

interface LocationPickerFeatureComponent {

    fun presenter(): LocationPickerPresenter

    interface Factory {
        fun create(dependencies: LocationPickerFeatureDependencies): LocationPickerFeatureComponent
    }
}
