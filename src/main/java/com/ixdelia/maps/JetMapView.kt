package com.ixdelia.maps

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView

/**
 * The app's map view. Where Google Play services are on the device it holds the maps service's
 * [MapView], which draws the map; elsewhere it stays blank and a tap on it goes to the markers of
 * its [JetMap]. The owner forwards its lifecycle (onCreate … onDestroy) as to a [MapView].
 */
class JetMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var options: MapOptions = MapOptions()

    private val googleMapView: MapView? by lazy {
        if (googleMapsAvailable(context)) {
            MapView(context, GoogleMapOptions().liteMode(options.isLiteMode).mapToolbarEnabled(options.isMapToolbarEnabled))
                .also { addView(it) }
        } else {
            null
        }
    }

    /** A map view made with [options] (lite mode, the maps app's toolbar). */
    constructor(context: Context, options: MapOptions) : this(context) {
        this.options = options
    }

    private var map: JetMap? = null

    fun onCreate(savedInstanceState: Bundle?) {
        googleMapView?.onCreate(savedInstanceState)
    }

    fun onStart() {
        googleMapView?.onStart()
    }

    fun onResume() {
        googleMapView?.onResume()
    }

    fun onPause() {
        googleMapView?.onPause()
    }

    fun onStop() {
        googleMapView?.onStop()
    }

    fun onDestroy() {
        googleMapView?.onDestroy()
    }

    fun onLowMemory() {
        googleMapView?.onLowMemory()
    }

    /** [callback] gets this view's map on the main thread once it is ready (always the same map). */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        val googleMapView = googleMapView
        when {
            ready != null -> post { callback.onMapReady(ready) }
            googleMapView != null -> googleMapView.getMapAsync { googleMap ->
                callback.onMapReady(map ?: JetMap(this, googleMap).also { map = it })
            }
            else -> post { callback.onMapReady(map ?: JetMap(this, null).also { map = it }) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (googleMapView != null) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) map?.onTap(event.x, event.y)
        return true
    }

    private companion object {
        /** The services' check throws where the manifest names no services version: no maps then. */
        fun googleMapsAvailable(context: Context): Boolean = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: IllegalStateException) {
            false
        }
    }
}
