package com.ixdelia.maps

/**
 * How a [JetMapView] is made: [liteMode] (a still picture of the map, as a list row shows it) and
 * whether the maps app's toolbar shows ([mapToolbarEnabled]).
 */
class MapOptions {

    var isLiteMode: Boolean = false
        private set
    var isMapToolbarEnabled: Boolean = true
        private set

    fun liteMode(enabled: Boolean) = apply { isLiteMode = enabled }

    fun mapToolbarEnabled(enabled: Boolean) = apply { isMapToolbarEnabled = enabled }
}
