package com.ixdelia.maps.model

/** Where the map looks: the point in the middle of the view and the zoom (Google's scale: 0 shows the world). */
data class CameraPosition(
    val target: LatLng,
    val zoom: Float,
)
