/*
 * Hosts a map on which the user picks an area: for FILTERS a tinted circle marks the search
 * radius, for SORT a pin icon marks a point. It acts as the MVP view. Camera move and change
 * events are turned into a radius in meters and pushed through viewActions to the presenter, which
 * answers with ViewModels through bindTo. Any work that needs the JetMap goes through
 * executeOnMapReady, which runs it at once or queues it until onMapReady drains the queue in
 * order. The camera position is saved in the instance state and restored when the fragment is
 * recreated.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.library.android.argument.argument

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.filters.distance.locationpicker.item.LocationPickerItemView
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.Projection
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.utils.setDefaultUiMode
import com.ixdelia.maps.utils.setDetailedMapStyle

import java.util.LinkedList

class LocationPickerFragment :
    BaseMapMvpFragment<LocationPickerView, LocationPickerPresenter, Any>(),
    LocationPickerView {

    /**
     * Stored as a fragment argument by create; it is read by the component, the title, the
     * visibility rules, the camera fitting and the button text.
     */
    private var openSource by argument<LocationPickerOpenSource>()

    /**
     * Non-null only when the fragment is recreated from a saved state. It is never cleared, so
     * every CameraPosition model moves the camera back to it.
     */
    private var initialCameraPosition: CameraPosition? = null

    /**
     * Built lazily on first access, so openSource must already be set when createPresenter first
     * runs.
     */
    private val component: LocationPickerComponent by nonConfigurationInstance {
        DaggerLocationPickerComponent.builder()
            .bindOpenSource(openSource)
            .locationPickerDependencies(
                DaggerLocationPickerDependenciesComponent.factory().create(
                    ApplicationComponent.get(),
                    CoreProfileComponent.get(),
                    CoreUtilsComponent.get(),
                    CoreFiltersComponent.get(),
                    CalbelorSdkComponent.get()
                )
            )
            .build()
    }

    /**
     * Assigned only in setUp. Because pending actions run first in, first out, actions queued
     * after setUp can use it.
     */
    private lateinit var renderer: LocationPickerItemRenderer<LocationPickerView.MapItem>
    /**
     * Actions waiting for the map, run in the order they were added.
     */
    private val mapActionsQueue = LinkedList<(JetMap) -> Unit>()

    /**
     * Carries apply clicks and camera events from this view to the presenter.
     */
    override val viewActions: PublishRelay<LocationPickerView.ViewAction> = PublishRelay.create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapView: JetMapView = requireView().findViewById(R.id.jetMapView)
        setMapView(mapView)

        super.onViewCreated(view, savedInstanceState)

        // Runs first while map() may still be null, so the button, circle and icon start hidden.
        // setUp and onMapAvailabilityChanged call it again to show them.
        setUpOuterCircleBgColor()
        setUpMapDependentUi()
        requireView().findViewById<AppCompatButton>(R.id.applyBtn).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(LocationPickerView.ViewAction.OnApplyButtonClick)
            }
        })
        // Creates the renderer and attaches the camera listeners once a JetMap exists.
        executeOnMapReady(this::setUp)
        requireView().findViewById<TextView>(R.id.title).text =
            when (openSource) {
                LocationPickerOpenSource.FILTERS -> getString(R.string.hl_filters_select_on_map)
                LocationPickerOpenSource.SORT -> getString(R.string.hl_location_chooser_title)
            }
    }

    private fun setUp(map: JetMap) {
        // One bitmap is drawn from the item view and shared by every map item through the itemIcon
        // lambda.
        val bitmapDescriptor = requireContext()
            .let { context -> LocationPickerItemView.create(context).createBitmap() }
            .let(BitmapDescriptorFactory::fromBitmap)
        this.renderer = LocationPickerItemRenderer(
            itemIcon = { bitmapDescriptor },
            map = map
        )
        setUpMapDependentUi()
        map.setDefaultUiMode()
        // OnCameraChange carries the radius, the visible bounds and the zoom, while OnCameraMove
        // carries only the radius, so the label can follow the drag.
        map.setOnCameraChangeListener(object : JetMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
                val projection: Projection = map.getProjection()
                val zoom = map.cameraPosition.zoom
                viewActions.accept(
                    LocationPickerView.ViewAction.OnCameraChange(
                        projection.calculateCircleRadius(),
                        projection.visibleRegion.latLngBounds,
                        zoom
                    )
                )
            }
        })
        map.setOnCameraMoveListener {
            viewActions.accept(
                LocationPickerView.ViewAction.OnCameraMove(
                    map.getProjection().calculateCircleRadius()
                )
            )
        }
    }

    override fun createPresenter(): LocationPickerPresenter =
        component.presenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A restored snapshot replaces dependency injection; otherwise injectDependencies runs.
        val snapshot = snapshot
        if (snapshot != null) {
            restoreStateFromSnapshot(snapshot)
        } else {
            injectDependencies()
        }
        // Null on first creation or when nothing was saved.
        initialCameraPosition = savedInstanceState?.getParcelable(KEY_SAVED_CAMERA_POSITION)
        return inflater.inflate(R.layout.hl_fragment_filters_location_picker, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when there is no map or when the target is exactly 0,0. In that case
        // the next CameraPosition model falls back to its bounds.
        map()
            ?.cameraPosition
            ?.takeIf { it.target.latitude != 0.0 || it.target.longitude != 0.0 }
            ?.let { outState.putParcelable(KEY_SAVED_CAMERA_POSITION, it) }
    }

    /**
     * Tints the circle with the accent colour at a fixed alpha. Only shape, gradient and colour
     * drawables are changed; any other background keeps its colour.
     */
    private fun setUpOuterCircleBgColor() {
        val view = requireView().findViewById<View>(R.id.outerCircle)
        val background = view.background
        val color = ContextCompat.getColor(requireContext(), R.color.hl_accent)
        val colorWithAlpha = ColorUtils.setAlphaComponent(color, OUTER_CIRCLE_OPACITY)
        when (background) {
            is ShapeDrawable -> background.paint.setColor(colorWithAlpha)
            is GradientDrawable -> background.setColor(colorWithAlpha)
            is ColorDrawable -> background.color = colorWithAlpha
        }
        requireView().findViewById<View>(R.id.outerCircle).background = background
    }

    override fun bindTo(model: LocationPickerView.ViewModel) {
        // Every model is deferred until the map is ready, so a binding that arrives early is
        // queued and not dropped.
        executeOnMapReady { map ->
            when (model) {
                is LocationPickerView.ViewModel.CameraPosition -> bindCameraPosition(model)
                is LocationPickerView.ViewModel.MapItems -> bindMapItems(model)
                is LocationPickerView.ViewModel.RadiusLabel -> bindRadiusLabel(model)
                is LocationPickerView.ViewModel.FilteredHotelsCount -> bindFilteredHotelsCount(
                    model
                )
            }
        }
    }

    private fun bindCameraPosition(model: LocationPickerView.ViewModel.CameraPosition) {
        val initialCameraPosition = this.initialCameraPosition
        if (initialCameraPosition != null) {
            executeOnMapReady { map ->
                map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(initialCameraPosition)
                )
            }
        } else {
            executeOnMapReady { map ->
                if (openSource == LocationPickerOpenSource.SORT) {
                    // SORT fits the bounds to the whole map view with zero padding.
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(model.bounds, 0))
                } else {
                    // FILTERS waits for a layout pass so the circle has a measured width and
                    // height. The bounds are then fitted to a box of the circle's size rather than
                    // to the whole map.
                    requireView().findViewById<View>(R.id.outerCircle).post {
                        map.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                model.bounds,
                                requireView().findViewById<View>(R.id.outerCircle).width,
                                requireView().findViewById<View>(R.id.outerCircle).height,
                                0
                            )
                        )
                    }
                }
            }
        }
    }

    private fun bindMapItems(model: LocationPickerView.ViewModel.MapItems) {
        // Needs renderer, which setUp assigns.
        renderer.render(model.items)
    }

    private fun bindRadiusLabel(model: LocationPickerView.ViewModel.RadiusLabel) {
        requireView().findViewById<TextView>(R.id.radiusLabel).text =
            getString(R.string.hl_up_to_num, model.radius)
    }

    /**
     * SORT always enables the button with the plain apply text. FILTERS disables it when the count
     * is 0; a count of 3, for example, picks the plural form for 3 and formats it into the select
     * text.
     */
    private fun bindFilteredHotelsCount(model: LocationPickerView.ViewModel.FilteredHotelsCount) {
        if (openSource == LocationPickerOpenSource.SORT) {
            requireView().findViewById<AppCompatButton>(R.id.applyBtn).apply {
                text = getString(R.string.hl_apply)
                isEnabled = true
            }
        } else if (model.numHotels == 0) {
            requireView().findViewById<AppCompatButton>(R.id.applyBtn).apply {
                text = getString(R.string.hl_no_hotels)
                isEnabled = false
            }
        } else {
            requireView().findViewById<AppCompatButton>(R.id.applyBtn).apply {
                text = getString(
                    R.string.hl_select_hotels_format,
                    resources.getQuantityString(R.plurals.hl_hotel_num, model.numHotels, model.numHotels)
                )
                isEnabled = true
            }
        }
    }

    override fun onMapReady(map: JetMap) {
        super.onMapReady(map)

        map.setDetailedMapStyle(requireContext())
        // Pending actions run only after the style is set, so queued camera moves and items apply
        // to the styled map.
        executePendingActions(map)
    }

    override fun onMapAvailabilityChanged(available: Boolean) {
        super.onMapAvailabilityChanged(available)
        setUpMapDependentUi()
    }

    private fun setUpMapDependentUi() {
        // The controls are shown only when the map is reported available and a JetMap exists.
        val isVisible = isMapAvailable && map() != null
        requireView().findViewById<AppCompatButton>(R.id.applyBtn).visibility =
            if (isVisible) View.VISIBLE else View.GONE
        requireView().findViewById<Group>(R.id.circleGroup).visibility =
            if (isVisible && openSource == LocationPickerOpenSource.FILTERS) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.locationIcon).visibility =
            if (isVisible && openSource == LocationPickerOpenSource.SORT) View.VISIBLE else View.GONE
    }

    // Distance from the visible center to the left edge of the outer circle, in meters.
    private fun Projection.calculateCircleRadius(): Float {
        // Only the east–west span is measured, because the second point keeps the centre's
        // latitude. At the equator, a left edge 0.01° of longitude away gives about 1113 m.
        val center = visibleRegion.latLngBounds.center
        val centerLocation = Location("center").also {
            it.latitude = center.latitude
            it.longitude = center.longitude
        }
        // The screen point is the circle's left edge at its vertical midpoint, taken from the
        // view's layout coordinates.
        val screenLocation = Point(
            requireView().findViewById<View>(R.id.outerCircle).left,
            (requireView().findViewById<View>(R.id.outerCircle).top + requireView().findViewById<View>(R.id.outerCircle).bottom) / 2
        )
        val mapLocation = fromScreenLocation(screenLocation)
        val middleLocation = Location("middle_left").also {
            it.latitude = center.latitude
            it.longitude = mapLocation.longitude
        }
        return middleLocation.distanceTo(centerLocation)
    }

    // Runs the action now if the map is ready, otherwise queues it until onMapReady.
    private fun executeOnMapReady(action: (JetMap) -> Unit) {
        // The action returns Unit, which is non-null, so the elvis branch adds to the queue only
        // when map() is null.
        map()
            ?.let(action)
            ?: mapActionsQueue.add(action)
    }

    private fun executePendingActions(map: JetMap) {
        // The emptiness check runs on every pass, so actions queued while the queue is draining
        // also run in this loop.
        while (mapActionsQueue.isNotEmpty()) {
            mapActionsQueue.poll().invoke(map)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * setAlphaComponent takes an alpha from 0 to 255.
         */
        private const val OUTER_CIRCLE_OPACITY = 38 // 15%
        /**
         * Bundle key under which onSaveInstanceState stores the camera position and onCreateView
         * reads it back.
         */
        private const val KEY_SAVED_CAMERA_POSITION = "saved_camera_position"

        /**
         * Sets the argument on the new instance before it is attached, so the lazy component can
         * read it.
         */
        fun create(openSource: LocationPickerOpenSource): LocationPickerFragment =
            LocationPickerFragment().also {
                it.openSource = openSource
            }
    }
}
