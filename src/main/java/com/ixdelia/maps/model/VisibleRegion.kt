package com.ixdelia.maps.model

/** What the map's view shows. */
data class VisibleRegion(val latLngBounds: LatLngBounds)
