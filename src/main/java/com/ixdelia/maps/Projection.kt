package com.ixdelia.maps

import android.graphics.Point
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.maps.model.VisibleRegion
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sinh
import kotlin.math.tan

/**
 * Points of the map on the screen and back for a camera over a view of [width]×[height] pixels:
 * Web Mercator, the world 256 dp wide at zoom 0 and twice as wide each zoom level (the maps
 * service's own scale, so this holds for its drawn map too).
 */
class Projection internal constructor(
    private val camera: CameraPosition,
    private val width: Int,
    private val height: Int,
    private val density: Float,
) {

    private val worldSize: Double = worldSize(camera.zoom, density)
    private val centerX = worldX(camera.target.longitude)
    private val centerY = worldY(camera.target.latitude)

    fun toScreenLocation(point: LatLng): Point = Point(
        ((worldX(point.longitude) - centerX) * worldSize + width / 2.0).roundToInt(),
        ((worldY(point.latitude) - centerY) * worldSize + height / 2.0).roundToInt()
    )

    fun fromScreenLocation(point: Point): LatLng = fromWorld(
        centerX + (point.x - width / 2.0) / worldSize,
        centerY + (point.y - height / 2.0) / worldSize
    )

    /** What the view shows. */
    val latLngBounds: LatLngBounds
        get() = LatLngBounds(
            fromScreenLocation(Point(0, height)),
            fromScreenLocation(Point(width, 0))
        )

    /** What the view shows. */
    val visibleRegion: VisibleRegion
        get() = VisibleRegion(latLngBounds)

    internal companion object {
        private const val MAX_LATITUDE = 85.05112878

        fun worldSize(zoom: Float, density: Float): Double = 256.0 * density * 2.0.pow(zoom.toDouble())

        /** 0 at 180° west, 1 at 180° east. */
        fun worldX(longitude: Double): Double = (longitude + 180.0) / 360.0

        /** 0 at the top of the Mercator square, 1 at its bottom. */
        fun worldY(latitude: Double): Double {
            val radians = latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE) * PI / 180.0
            return 0.5 - ln(tan(PI / 4 + radians / 2)) / (2 * PI)
        }

        fun fromWorld(x: Double, y: Double): LatLng = LatLng(
            atan(sinh(PI * (1 - 2 * y))) * 180.0 / PI,
            x * 360.0 - 180.0
        )
    }
}
