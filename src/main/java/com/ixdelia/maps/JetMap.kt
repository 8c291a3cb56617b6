package com.ixdelia.maps

import android.graphics.Point
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

/**
 * The map of a [JetMapView]: its camera, its markers and the taps on them are kept here. Where
 * Google Play services draw maps, [googleMap] shows them and reports the camera and the taps;
 * elsewhere (no services, or Robolectric) the view is blank and the same calls run here alone,
 * taps on the view hitting the markers' pictures.
 */
class JetMap internal constructor(
    private val mapView: JetMapView,
    private val googleMap: GoogleMap?,
) {

    fun interface OnMarkerClickListener {
        /** True when the click was handled. */
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition)
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    private var onCameraChangeListener: OnCameraChangeListener? = null
    private var onCameraMoveListener: OnCameraMoveListener? = null

    /** The maps service's map where it draws one (its UI settings and style). */
    internal val google: GoogleMap? get() = googleMap

    private val markers = ArrayList<Marker>()
    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var onCameraIdleListener: OnCameraIdleListener? = null
    private val density: Float get() = mapView.resources.displayMetrics.density

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM)
        private set

    init {
        googleMap?.setOnCameraIdleListener {
            readGoogleCamera()
            onCameraIdleListener?.onCameraIdle()
            onCameraChangeListener?.onCameraChange(cameraPosition)
        }
        googleMap?.setOnCameraMoveListener { onCameraMoveListener?.onCameraMove() }
        googleMap?.setOnMarkerClickListener { googleMarker ->
            markers.firstOrNull { it.googleMarker == googleMarker }?.let { click(it) } ?: false
        }
    }

    private var maxZoom = MAX_ZOOM

    /** The camera zooms in no closer than [zoom]. */
    fun setMaxZoomPreference(zoom: Float) {
        maxZoom = zoom
        googleMap?.setMaxZoomPreference(zoom)
    }

    /** Room kept clear at the map's edges (the camera centres on the rest). */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    fun getProjection(): Projection = Projection(cameraPosition, mapView.width, mapView.height, density)

    /** Moves the camera at once; the idle listener hears of it. */
    fun moveCamera(update: CameraUpdate) {
        if (googleMap != null) {
            googleMap.moveCamera(update.toGoogle(mapView.width, mapView.height))
            readGoogleCamera()
        } else {
            cameraPosition = update.positionFor(mapView.width, mapView.height, density)
                .let { if (it.zoom > maxZoom) CameraPosition(it.target, maxZoom) else it }
            onCameraMoveListener?.onCameraMove()
            onCameraIdleListener?.onCameraIdle()
            onCameraChangeListener?.onCameraChange(cameraPosition)
        }
    }

    fun addMarker(options: MarkerOptions): Marker {
        options.icon?.resId?.let { resId ->
            options.icon(BitmapDescriptor(ContextCompat.getDrawable(mapView.context, resId)!!.toBitmap()))
        }
        val googleMarker = googleMap?.addMarker(
            com.google.android.gms.maps.model.MarkerOptions()
                .position(options.position.toGoogle())
                .anchor(options.anchorU, options.anchorV)
                .apply {
                    options.icon?.let { icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(it.bitmap)) }
                }
        )
        return Marker(options, googleMarker).also { markers.add(it) }
    }

    /** Removes every marker. */
    fun clear() {
        markers.clear()
        googleMap?.clear()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        onCameraChangeListener = listener
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        onCameraMoveListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdleListener = listener
    }

    /** A tap on the blank view at ([x], [y]): the marker drawn on top there, if any, is clicked. */
    internal fun onTap(x: Float, y: Float): Boolean {
        val projection = getProjection()
        val fallbackSize = (DEFAULT_MARKER_SIZE_DP * density).toInt()
        val hit = markers.lastOrNull { marker ->
            val anchor: Point = projection.toScreenLocation(marker.position)
            val width = marker.options.icon?.bitmap?.width ?: fallbackSize
            val height = marker.options.icon?.bitmap?.height ?: fallbackSize
            val left = anchor.x - marker.options.anchorU * width
            val top = anchor.y - marker.options.anchorV * height
            x >= left && x <= left + width && y >= top && y <= top + height
        } ?: return false
        return click(hit)
    }

    private fun click(marker: Marker): Boolean = onMarkerClickListener?.onMarkerClick(marker) ?: false

    private fun readGoogleCamera() {
        val camera = googleMap?.cameraPosition ?: return
        cameraPosition = CameraPosition(LatLng(camera.target.latitude, camera.target.longitude), camera.zoom)
    }

    companion object {
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f
        private const val DEFAULT_MARKER_SIZE_DP = 24
    }
}
