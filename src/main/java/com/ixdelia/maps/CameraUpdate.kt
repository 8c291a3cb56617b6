/*
 * Camera moves in two forms: positionFor computes the resulting position itself, for a JetMap with
 * no maps service, and toGoogle builds the maps service's own update for the view's size. ToPoint
 * goes to a point and zoom, ToBounds fits bounds into the view and ToBoundsInBox into a fixed box;
 * CameraUpdateFactory picks among them as the service's factory does.
 */
package com.ixdelia.maps

import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.min

/** A camera move of [JetMap.moveCamera]; made by [CameraUpdateFactory]. */
sealed class CameraUpdate {

    internal abstract fun positionFor(width: Int, height: Int, density: Float): CameraPosition

    internal abstract fun toGoogle(width: Int, height: Int): com.google.android.gms.maps.CameraUpdate

    internal class ToPoint(val target: LatLng, val zoom: Float) : CameraUpdate() {

        /**
         * Zoom is clamped to MIN_ZOOM..MAX_ZOOM here; toGoogle passes it as given.
         */
        override fun positionFor(width: Int, height: Int, density: Float) =
            CameraPosition(target, zoom.coerceIn(JetMap.MIN_ZOOM, JetMap.MAX_ZOOM))

        override fun toGoogle(width: Int, height: Int) =
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(target.toGoogle(), zoom)
    }

    /** The largest zoom that shows all of [bounds] with [padding] pixels on each side. */
    internal class ToBounds(val bounds: LatLngBounds, val padding: Int) : CameraUpdate() {

        override fun positionFor(width: Int, height: Int, density: Float): CameraPosition {
            // Spans are in world units, 0 to 1 across the map; worldY grows southwards, hence abs.
            val spanX = abs(Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude))
            val spanY = abs(Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude))
            // Padding comes off both sides of each axis.
            val zoomX = zoomToFit(spanX, width - 2 * padding, density)
            val zoomY = zoomToFit(spanY, height - 2 * padding, density)
            // The centre is averaged in world units, so its latitude is the Mercator middle, not
            // the mean of the degrees.
            val center = Projection.fromWorld(
                (Projection.worldX(bounds.southwest.longitude) + Projection.worldX(bounds.northeast.longitude)) / 2,
                (Projection.worldY(bounds.southwest.latitude) + Projection.worldY(bounds.northeast.latitude)) / 2
            )
            // The smaller zoom, so both axes fit.
            return CameraPosition(center, min(zoomX, zoomY).coerceIn(JetMap.MIN_ZOOM, JetMap.MAX_ZOOM))
        }

        /**
         * Solves span × 256·density·2^zoom = pixels: a 0.25 span into 1024 px at density 2 gives
         * log2(1024 / 128) = 3. A zero span, one point, gives MAX_ZOOM; padding that leaves no
         * room counts as 1 px, and the low zoom that follows is then clamped.
         */
        private fun zoomToFit(span: Double, pixels: Int, density: Float): Float =
            if (span <= 0.0) JetMap.MAX_ZOOM
            else (ln(pixels.coerceAtLeast(1) / (span * Projection.worldSize(0f, density))) / ln(2.0)).toFloat()

        override fun toGoogle(width: Int, height: Int) =
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(
                com.google.android.gms.maps.model.LatLngBounds(bounds.southwest.toGoogle(), bounds.northeast.toGoogle()),
                width,
                height,
                padding
            )
    }
}

/** [bounds] fitted into a [boxWidth]×[boxHeight] box in the middle of the view. */
internal class ToBoundsInBox(val bounds: LatLngBounds, val boxWidth: Int, val boxHeight: Int, val padding: Int) : CameraUpdate() {

    /**
     * The view's size is ignored: the bounds are fitted to the box, and the camera target is the
     * bounds' centre, which sits in the view's middle.
     */
    override fun positionFor(width: Int, height: Int, density: Float) =
        CameraUpdate.ToBounds(bounds, padding).positionFor(boxWidth, boxHeight, density)

    override fun toGoogle(width: Int, height: Int) =
        com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(
            com.google.android.gms.maps.model.LatLngBounds(bounds.southwest.toGoogle(), bounds.northeast.toGoogle()),
            boxWidth,
            boxHeight,
            padding
        )
}

object CameraUpdateFactory {

    fun newCameraPosition(position: CameraPosition): CameraUpdate = CameraUpdate.ToPoint(position.target, position.zoom)

    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraUpdate =
        ToBoundsInBox(bounds, width, height, padding)

    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate.ToPoint(latLng, zoom)

    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdate.ToBounds(bounds, padding)
}

internal fun LatLng.toGoogle() = com.google.android.gms.maps.model.LatLng(latitude, longitude)
