/*
 * Assembles the location picker's dependencies from the application component plus two per-use
 * values: the picker's starting data and the emitter through which a chosen LatLng is handed back.
 * Because both are bound instances, a new component is built for each picker opened.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.feature.locationpicker.LocationPickerFeatureDependencies
import com.calbelor.feature.locationpicker.LocationPickerInitialData
import com.ixdelia.maps.model.LatLng
import dagger.BindsInstance
import dagger.Component
import io.reactivex.SingleEmitter

/**
 * Binds one picker's initial data and result emitter as [LocationPickerFeatureDependencies];
 * DaggerLocationPickerFeatureDependenciesComponent implements it.
 */
@Component(dependencies = [ApplicationApi::class])
interface LocationPickerFeatureDependenciesComponent : LocationPickerFeatureDependencies {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindInitialData(initialData: LocationPickerInitialData): Builder

        /**
         * The picker reports its result through this emitter, so the Single that created it
         * receives the coordinates.
         */
        @BindsInstance
        fun bindResultEmitter(resultEmitter: SingleEmitter<LatLng>): Builder

        fun applicationApi(applicationApi: ApplicationApi): Builder

        /**
         * All three setters are required; Dagger fails here with IllegalStateException if one was
         * not called.
         */
        fun build(): LocationPickerFeatureDependenciesComponent
    }
}
