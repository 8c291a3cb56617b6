package com.calbelor.feature.locationpicker

import com.ixdelia.maps.model.LatLng
import io.reactivex.SingleEmitter

/** What the location picker takes: where it opens and where the picked point goes. */
interface LocationPickerFeatureDependencies {

    fun initialData(): LocationPickerInitialData

    fun resultEmitter(): SingleEmitter<LatLng>
}
