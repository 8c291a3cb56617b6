/*
 * Builds its map objects once, at construction: a polyline per segment, one titled marker per
 * distinct IATA code, and the plane marker at the starting progress. After that, setProgress only
 * moves the plane, searchCompleted puts it at the route's end, and clear removes what was added.
 */
package ru.cyvatix.ui.views.map

import android.app.Activity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import ru.cyvatix.repositories.plane.PlaneImageCacher

/**
 * The route as straight lines between its places, with a marker a place and a plane marker that
 * moves along the route as the progress goes from 0 to [progressMax].
 */
class PlanePathDelegateImpl(
    @Suppress("unused") private val activity: Activity,
    private val mapView: GoogleMap,
    @Suppress("unused") private val planeImageCacher: PlaneImageCacher,
    private val progressMax: Int,
    private val routeSegments: List<PlanePathDelegate.RouteSegment>,
    currentProgress: Int
) : PlanePathDelegate {

    private val lines: List<Polyline> = routeSegments.map { segment ->
        mapView.addPolyline(PolylineOptions().add(segment.origin, segment.destination))
    }
    /**
     * A place shared by two segments gets one marker, because distinctBy keeps the first position
     * listed for each IATA code.
     */
    private val placeMarkers: List<Marker> = routeSegments
        .flatMap { listOf(it.originIata to it.origin, it.destinationIata to it.destination) }
        .distinctBy { it.first }
        .map { (iata, position) -> mapView.addMarker(MarkerOptions().position(position).title(iata)) }
    private val plane: Marker = mapView.addMarker(MarkerOptions().position(positionAt(currentProgress)))

    override fun setProgress(progress: Int) {
        plane.position = positionAt(progress)
    }

    override fun searchCompleted() {
        setProgress(progressMax)
    }

    override fun clear() {
        lines.forEach { it.remove() }
        placeMarkers.forEach { it.remove() }
        plane.remove()
    }

    /** Each segment takes an equal share of the progress. */
    private fun positionAt(progress: Int): LatLng {
        // With 3 segments and a progressMax of 100, progress 50 gives a fraction of 1.5, which
        // places the plane halfway along segment 1.
        val fraction = (progress.toDouble() / progressMax).coerceIn(0.0, 1.0) * routeSegments.size
        // At progressMax the fraction equals the segment count. The cap keeps the index on the
        // last segment, where part becomes 1.0, its destination.
        val index = fraction.toInt().coerceAtMost(routeSegments.size - 1)
        val segment = routeSegments[index]
        val part = fraction - index
        // Interpolates latitude and longitude linearly between the segment's two ends.
        return LatLng(
            segment.origin.latitude + (segment.destination.latitude - segment.origin.latitude) * part,
            segment.origin.longitude + (segment.destination.longitude - segment.origin.longitude) * part
        )
    }
}
