package com.ixdelia.maps

/** Called once with the [JetMap] of a [JetMapView] when it can take markers and camera moves. */
fun interface OnMapReadyCallback {
    fun onMapReady(map: JetMap)
}
