package com.ixdelia.maps.model

/** A point on the map: latitude and longitude in degrees. */
data class LatLng(
    val latitude: Double,
    val longitude: Double,
)
