/*
 * Shows the hotel map. A JetMapView is added to the layout, and once its map is ready it is
 * combined with the latest markers and selection from the presenter and redrawn. bindTo stores the
 * markers and selection in a relay and shows or hides the info card. showOnMap clears the map,
 * then draws the user's location and each marker and moves the camera. The fragment also puts the
 * POI scores sheet into the activity's bottom sheet frame when the view is created and removes it
 * when the view goes. The component must be set through create or a restored snapshot before the
 * presenter is made.
 */
package com.calbelor.ui.screen.hotel.map

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.calbelor.api.model.Coordinates
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresBottomSheetDialogFragment
import com.calbelor.utils.kotlin.toLatLng
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.maps.utils.setDetailedMapStyle
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The hotel's map (a tap on the hotel screen's map): the hotel and its nearest points of interest
 * as markers; the selected one's card below the map (its name and kind with the distance to the
 * hotel, or the hotel's address and photo). A marker's tap selects it; the sheet over the map lists
 * the points by kind (a point's tap selects it too).
 */
class HotelMapFragment : BaseMvpFragment<HotelMapView, HotelMapPresenter, HotelMapComponent>(), HotelMapView {

    private lateinit var component: HotelMapComponent

    /**
     * Null before onViewCreated and after onDestroyView; the lifecycle calls use ?. so they do
     * nothing at those times.
     */
    private var mapView: JetMapView? = null
    /**
     * Holds the map once getMapAsync delivers it, so later subscribers get it at once instead of
     * waiting.
     */
    private val mapStream = BehaviorRelay.create<JetMap>()
    /**
     * Keeps the last markers and selection, so a bindTo made before the map is ready is still
     * drawn when the map arrives.
     */
    private val items = BehaviorRelay.create<Pair<List<HotelMapView.MapItem>, HotelMapView.MapItem?>>()
    /**
     * Kept because showOnMap clears every marker; without it the user's location would vanish on
     * the next redraw.
     */
    private var userLocation: Coordinates? = null

    override fun getLayoutId(): Int = R.layout.hl_fragment_map_poi

    override fun createPresenter(): HotelMapPresenter = component.presenter()

    override fun takeSnapshot(): HotelMapComponent = component

    override fun restoreStateFromSnapshot(snapshot: HotelMapComponent) {
        component = snapshot
    }

    override fun hasSupportActionBar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mapView = JetMapView(view.context).also { map ->
            view.findViewById<FrameLayout>(R.id.mapContainer).addView(map)
            // Starts the map view with no saved state.
            map.onCreate(null)
            map.getMapAsync { jetMap ->
                jetMap.setDetailedMapStyle(map.context)
                jetMap.setOnMarkerClickListener { marker ->
                    (marker.options.tag as? HotelMapView.MapItem)?.let { presenter().onMarkerClick(it) }
                    // Returns true for every marker, including the location marker, whose tag is
                    // not a MapItem and so is ignored above.
                    true
                }
                mapStream.accept(jetMap)
            }
        }
        view.findViewById<PoiInfoMapView>(R.id.poiInfoView).closeClickListener = {
            view.findViewById<PoiInfoMapView>(R.id.poiInfoView).isVisible = false
        }
        // Redraws on every new map or new items. Nothing is drawn until both have a value, and
        // each selection change also moves the camera.
        Observable.combineLatest(mapStream, items, BiFunction { map: JetMap, data: Pair<List<HotelMapView.MapItem>, HotelMapView.MapItem?> -> map to data })
            .subscribeBy(onError = Timber::w) { (map, data) -> showOnMap(map, data.first, data.second) }
            .keepUntilDestroy()
        // The relays and subscriptions are in place before the base class's onViewCreated runs, so
        // anything it triggers finds them ready.
        super.onViewCreated(view, savedInstanceState)
        // The points near the hotel by kind, in the activity's sheet over the map.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.overlay_persistent_bottom_sheet_frame, PoiScoresBottomSheetDialogFragment.create(component.poiScoresComponentBuilder().build()))
            .commit()
    }

    /**
     * The map view is resumed on start and paused on stop, in reverse order, so it stays live for
     * as long as the fragment is started, not only while it is resumed.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        mapView?.onResume()
    }

    override fun onStop() {
        mapView?.onPause()
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        val fragments = requireActivity().supportFragmentManager
        // Only a PoiScoresBottomSheetDialogFragment is removed, so another fragment in the shared
        // frame is left alone. commitAllowingStateLoss lets the removal go through even after the
        // activity's state has been saved.
        fragments.findFragmentById(R.id.overlay_persistent_bottom_sheet_frame)
            ?.takeIf { it is PoiScoresBottomSheetDialogFragment }
            ?.let { fragments.beginTransaction().remove(it).commitAllowingStateLoss() }
        mapView?.onDestroy()
        // Cleared so that lifecycle calls after this point skip the destroyed view.
        mapView = null
        super.onDestroyView()
    }

    private fun presenter(): HotelMapPresenter = component.presenter()

    override fun bindTo(items: List<HotelMapView.MapItem>, selected: HotelMapView.MapItem?) {
        // Pushing the pair into the relay is what triggers the map redraw; the info card below is
        // updated directly.
        this.items.accept(items to selected)
        requireView().findViewById<PoiInfoMapView>(R.id.poiInfoView).apply {
            // The card is hidden when nothing is selected; otherwise it shows the selected item.
            isVisible = selected != null
            selected?.let(::bindTo)
        }
    }

    override fun showUserLocation(location: Coordinates) {
        userLocation = location
        // take(1) adds the marker once, either when the map becomes ready or at once if it already
        // is. The stored location keeps the marker across later redraws.
        mapStream.take(1).subscribeBy(onError = Timber::w) { map ->
            map.addMarker(MarkerOptions().position(location.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.hl_sr_item_distance_location)))
        }.keepUntilDestroy()
    }

    private fun showOnMap(map: JetMap, items: List<HotelMapView.MapItem>, selected: HotelMapView.MapItem?) {
        // Every redraw starts from an empty map, so markers from an earlier list never linger.
        map.clear()
        userLocation?.let { location ->
            map.addMarker(MarkerOptions().position(location.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.hl_sr_item_distance_location)))
        }
        // Points of interest use their own icon. Every other item, such as the current hotel, gets
        // the pin.
        items.forEach { item ->
            val icon = (item as? HotelMapView.MapItem.Poi)?.iconRes ?: R.drawable.hl_sr_item_distance_pin
            // The item is set as the tag so the marker click can recover it, and the anchor
            // centres the icon on its point.
            map.addMarker(
                MarkerOptions().position(item.coordinates.toLatLng()).icon(BitmapDescriptorFactory.fromResource(icon)).anchor(0.5f, 0.5f).tag(item)
            )
        }
        (selected ?: items.firstOrNull())?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.coordinates.toLatLng(), ZOOM)) }
    }

    companion object {
        /**
         * Zoom used for the selected item, or for the first item when nothing is selected. With no
         * items and no selection the camera does not move.
         */
        private const val ZOOM = 14f

        /**
         * The only place the component is set for a fresh fragment; without it, createPresenter
         * fails.
         */
        fun create(component: HotelMapComponent): HotelMapFragment = HotelMapFragment().also { it.component = component }
    }
}
