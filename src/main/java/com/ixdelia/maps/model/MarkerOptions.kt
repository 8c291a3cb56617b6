package com.ixdelia.maps.model

/** What a marker is made of: its point, picture, the picture's anchor (fractions of its size) and a tag. */
class MarkerOptions {
    var position: LatLng = LatLng(0.0, 0.0)
        private set
    var icon: BitmapDescriptor? = null
        private set
    var anchorU: Float = 0.5f
        private set
    var anchorV: Float = 1f
        private set
    var tag: Any? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }

    fun icon(icon: BitmapDescriptor) = apply { this.icon = icon }

    fun anchor(u: Float, v: Float) = apply {
        anchorU = u
        anchorV = v
    }

    fun tag(tag: Any?) = apply { this.tag = tag }
}
