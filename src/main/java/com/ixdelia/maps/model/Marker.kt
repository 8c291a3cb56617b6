package com.ixdelia.maps.model

/** A marker on a [com.ixdelia.maps.JetMap]; [tag] is what the screen put on it. */
class Marker internal constructor(
    val options: MarkerOptions,
    internal val googleMarker: com.google.android.gms.maps.model.Marker?,
) {
    val position: LatLng get() = options.position
    val tag: Any? get() = options.tag
}
