package com.calbelor.feature.locationpicker

import com.ixdelia.maps.model.LatLng

/** Where the location picker opens. */
data class LocationPickerInitialData(val initialLocation: LatLng)
