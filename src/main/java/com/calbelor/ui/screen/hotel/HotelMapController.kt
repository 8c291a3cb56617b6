/*
 * Hosts a lite-mode map in a container view and hands the configured map to observers once the
 * view is laid out. addMapTo must run first: it creates the view, starts its lifecycle and
 * requests the map, whose callback styles it, caps zoom and publishes it through a BehaviorRelay
 * that replays the latest map to later subscribers.
 */
package com.calbelor.ui.screen.hotel

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.calbelor.api.model.Coordinates
import com.calbelor.ui.screen.hotel.main.segment.location.marker.MarkerViewModel
import com.calbelor.utils.kotlin.toLatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.MapOptions
import com.ixdelia.maps.OnMapReadyCallback
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.maps.utils.setDetailedMapStyle
import com.ixdelia.maps.utils.setImmutableUiMode
import io.reactivex.Observable

class HotelMapController(
    val goodZoomLevel: Float = 12f,
    val bottomPadding: Int
) : OnMapReadyCallback {

    /**
     * Assigned in addMapTo; members that read it before then throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mapView: JetMapView
    var mapStream: BehaviorRelay<JetMap> = BehaviorRelay.create()

    fun addMapTo(mapViewContainer: ViewGroup): JetMapView {
        val mapView = JetMapView(
            mapViewContainer.context,
            MapOptions().apply {
                liteMode(true)
                mapToolbarEnabled(false)
            }
        )
        mapViewContainer.addView(mapView)
        this.mapView = mapView
        // No saved state is passed, so the view starts fresh on every call.
        mapView.onCreate(null)
        mapView.getMapAsync(this)
        return mapView
    }

    override fun onMapReady(map: JetMap) {
        map.apply {
            setDetailedMapStyle(mapView.context)
            // This is the same level moveCamera zooms to, so camera moves land on the highest
            // allowed zoom.
            setMaxZoomPreference(goodZoomLevel)
            setImmutableUiMode()
            setPadding(0, 0, 0, bottomPadding)
        }
        // Emits at once only when the view has a finished layout with none pending; otherwise it
        // waits for the next layout pass.
        if (ViewCompat.isLaidOut(mapView) && !mapView.isLayoutRequested) {
            mapStream.accept(map)
        } else {
            mapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed before emitting so the map is published once, not on every later
                    // layout change.
                    v.removeOnLayoutChangeListener(this)
                    mapStream.accept(map)
                }
            })
        }
    }

    fun observeMapStream(): Observable<JetMap> {
        return mapStream
    }

    fun mapView(): JetMapView {
        return mapView
    }

    fun onAttachedToWindow() {
        mapView.onStart()
        mapView.onResume()
    }

    fun onDetachedFromWindow() {
        // Any exception from pause or stop is discarded, so detaching never propagates it.
        try {
            mapView.onPause()
            mapView.onStop()
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Does nothing until a map has been published, because the relay's value is null until then.
     */
    fun moveCamera(location: Coordinates) {
        mapStream.value?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(location.toLatLng(), goodZoomLevel)
        )
    }

    fun addMarker(map: JetMap, model: MarkerViewModel) {
        map.addMarker(
            MarkerOptions()
                .position(model.location.toLatLng())
                .icon(BitmapDescriptorFactory.fromResource(model.iconRes))
                .anchor(model.anchor.first.toFloat(), model.anchor.second.toFloat())
        )
    }

    companion object
}
