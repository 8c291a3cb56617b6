/*
 * Shows the search results on a map, sends camera stops and marker taps to the presenter through a
 * relay, and applies the presenter's marker sets and camera moves. The map arrives asynchronously
 * and only counts as ready once its view also has a non-zero size. Calls made before that are
 * queued and replayed in order on readiness. The component must be set, by create or by a snapshot
 * restore, before the presenter is created. Lifecycle callbacks are passed on to the map view.
 */
package com.calbelor.ui.screen.search.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.maps.model.MarkerOptions
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The search results on a map ([JetMapView]): the markers the presenter gives, each drawn from
 * its annotation layout; camera moves asked before the map is ready and measured wait for it.
 */
class ResultsMapFragment :
    BaseMvpFragment<ResultsMapModel.View, ResultsMapPresenter, ResultsMapComponent>(),
    ResultsMapModel.View {

    /**
     * Set only in create or restoreStateFromSnapshot; createPresenter reads it, so a fragment
     * built any other way fails on the lateinit access.
     */
    private lateinit var component: ResultsMapComponent
    /**
     * A PublishRelay delivers only to current subscribers, so actions emitted before the presenter
     * subscribes are dropped.
     */
    private val viewActions = PublishRelay.create<ViewAction>()
    /**
     * Null until the map is ready and measured, and again after the view is destroyed;
     * executeOnMap runs or queues depending on it.
     */
    private var map: JetMap? = null
    /**
     * Kept in call order: showBounds then bindTo before readiness replay as camera move first,
     * then markers.
     */
    private val pendingMapActions = ArrayList<(JetMap) -> Unit>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_results_map

    override fun createPresenter(): ResultsMapPresenter = component.presenter()

    override fun takeSnapshot(): ResultsMapComponent = component

    override fun restoreStateFromSnapshot(snapshot: ResultsMapComponent) {
        component = snapshot
    }

    /**
     * Null when the fragment has no view, so the lifecycle forwards below are skipped then.
     */
    private fun mapView(): JetMapView? = view?.findViewById(R.id.jetMapView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapView = view.findViewById<JetMapView>(R.id.jetMapView)
        mapView.onCreate(null)
        // Readiness needs both the async map and a measured view before onMapReady runs.
        mapView.getMapAsync { map -> whenMeasured(mapView) { onMapReady(map) } }
    }

    private fun onMapReady(map: JetMap) {
        map.setOnCameraIdleListener { reportCamera(map) }
        map.setOnMarkerClickListener { marker ->
            val item = marker.tag as? MapItem ?: return@setOnMarkerClickListener false
            viewActions.accept(ViewAction.MapItemClicked(item))
            true
        }
        // Assigned before the replay, so any executeOnMap call made during it runs at once instead
        // of queueing.
        this.map = map
        // Copied and cleared first, so the queue is empty once the replay starts.
        val pending = pendingMapActions.toList()
        pendingMapActions.clear()
        pending.forEach { it(map) }
        // Reported after the queued moves, so the presenter's combineLatest gets a first camera
        // that reflects them and can build markers.
        reportCamera(map)
    }

    /** The map's size is known once its view is laid out visible (the map's container is hidden until the map state). */
    private fun whenMeasured(mapView: JetMapView, action: () -> Unit) {
        // An already laid-out view runs the action at once, synchronously.
        if (mapView.width > 0 && mapView.height > 0) {
            action()
            return
        }
        mapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                if (v.width > 0 && v.height > 0) {
                    // The listener removes itself, so the action runs at most once.
                    v.removeOnLayoutChangeListener(this)
                    action()
                }
            }
        })
    }

    private fun reportCamera(map: JetMap) {
        viewActions.accept(ViewAction.CameraIdle(map.getProjection().latLngBounds, map.cameraPosition.zoom))
    }

    private fun executeOnMap(action: (JetMap) -> Unit) {
        // When the map is set, let returns Unit, which is non-null, so the elvis branch only
        // queues when the map is null.
        map?.let(action) ?: pendingMapActions.add(action)
    }

    override fun observeViewActions(): Observable<ViewAction> = viewActions

    override fun bindTo(model: ViewModel) {
        executeOnMap { map ->
            map.clear()
            model.items.forEach { item ->
                map.addMarker(
                    MarkerOptions()
                        .position(item.position)
                        .icon(BitmapDescriptorFactory.fromView(annotationView(item)))
                        .anchor(0.5f, 0.5f)
                        .tag(item)
                )
            }
        }
    }

    /**
     * Layouts are inflated with no parent, and every branch casts the root to TextView except the
     * one without a price. A cluster reuses the without-price layout and shows its hotel count.
     */
    private fun annotationView(item: MapItem): View {
        val inflater = LayoutInflater.from(requireContext())
        return when (item) {
            is MapItem.Hotel -> if (item.hasPrice) {
                inflater.inflate(R.layout.hl_results_map_annotation_view_hotel_with_price, null)
                    .also { (it as TextView).text = item.price }
            } else {
                inflater.inflate(R.layout.hl_results_map_annotation_view_hotel_without_price, null)
            }
            is MapItem.HotelGroup -> inflater.inflate(R.layout.hl_results_map_annotation_view_hotel_with_price_group, null)
                .also { (it as TextView).text = resources.getQuantityString(R.plurals.hl_hotel_group_count, item.hotels.size, item.hotels.size) }
            is MapItem.HotelsCluster -> inflater.inflate(R.layout.hl_results_map_annotation_view_hotel_without_price, null)
                .also { (it as TextView).text = item.hotels.size.toString() }
        }
    }

    override fun showBounds(bounds: LatLngBounds) {
        // With density 2.0, 48 dp becomes 96 px; toInt truncates any fraction.
        val padding = (BOUNDS_PADDING_DP * resources.displayMetrics.density).toInt()
        executeOnMap { it.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding)) }
    }

    override fun zoomTo(position: LatLng, zoom: Float) {
        executeOnMap { it.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom)) }
    }

    override fun onStart() {
        super.onStart()
        mapView()?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView()?.onResume()
    }

    override fun onPause() {
        mapView()?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView()?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing the map and the queue keeps actions queued for this view from running on the
        // next view's map.
        mapView()?.onDestroy()
        map = null
        pendingMapActions.clear()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView()?.onLowMemory()
    }

    companion object {
        private const val BOUNDS_PADDING_DP = 48

        fun create(component: ResultsMapComponent): ResultsMapFragment =
            ResultsMapFragment().also { it.component = component }
    }
}
