package com.ixdelia.maps.model

/** The smallest latitude/longitude box holding a set of points (no box crosses the 180° meridian here). */
data class LatLngBounds(
    val southwest: LatLng,
    val northeast: LatLng,
) {

    val center: LatLng
        get() = LatLng(
            (southwest.latitude + northeast.latitude) / 2,
            (southwest.longitude + northeast.longitude) / 2
        )

    fun contains(point: LatLng): Boolean =
        point.latitude in southwest.latitude..northeast.latitude &&
            point.longitude in southwest.longitude..northeast.longitude

    companion object {

        /** The box of [points]; they must not be empty. */
        fun of(points: Collection<LatLng>): LatLngBounds = LatLngBounds(
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
        )
    }
}
