package com.calbelor.ui.screen.filters.distance.locationpicker

import com.calbelor.api.model.Coordinates
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.utils.rx.AppRxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.Observable
import cyvatix.common.navigation.AppRouter
import timber.log.Timber

/**
 * The location picker over the current search's hotels: the map opens on them; as the camera
 * stops, the circle's centre and radius say how many hotels (passing the other filters) lie in
 * it; apply sets the distance filter to that circle (FILTERS) or sorts by the distance to the
 * centre (SORT), and goes back.
 */
class LocationPickerPresenter(
    private val openSource: LocationPickerOpenSource,
    private val filtersRepository: FiltersRepository,
    private val appRouter: AppRouter,
    private val profilePreferences: ProfilePreferences,
    private val distanceFormatter: DistanceFormatter,
) : BasePresenter<LocationPickerView>() {

    private var center: LatLng? = null
    private var radius: Double = 0.0

    override fun attachView(view: LocationPickerView) {
        super.attachView(view)
        val filters = filtersRepository.filters ?: return
        val positions = filters.hotels.map { LatLng(it.hotel.location.lat, it.hotel.location.lon) }
        if (positions.isNotEmpty()) {
            // After the view's own set-up on the main thread, as the map's models always come.
            Observable.just(
                LocationPickerView.ViewModel.CameraPosition(LatLngBounds.of(positions)),
                LocationPickerView.ViewModel.MapItems(positions.map { LocationPickerView.MapItem(it) }),
            ).observeOn(AppRxSchedulers.ui()).subscribeUntilDetach({ view.bindTo(it) }, Timber::w)
        }
        view.viewActions.subscribeUntilDetach({ action ->
            when (action) {
                is LocationPickerView.ViewAction.OnCameraMove -> view.bindTo(radiusLabel(action.radius))
                is LocationPickerView.ViewAction.OnCameraChange -> {
                    center = action.bounds.center
                    radius = action.radius.toDouble()
                    view.bindTo(radiusLabel(action.radius))
                    view.bindTo(LocationPickerView.ViewModel.FilteredHotelsCount(hotelsInCircle(filters)))
                }
                LocationPickerView.ViewAction.OnApplyButtonClick -> apply(filters)
            }
        }, Timber::w)
    }

    private fun radiusLabel(radius: Float) = LocationPickerView.ViewModel.RadiusLabel(
        distanceFormatter.formatShortWithFirstKmScaledToMeters(radius.toInt(), profilePreferences.unitSystem.get())
    )

    /** The search's hotels within the circle that pass every set filter but the distance. */
    fun hotelsInCircle(filters: Filters): Int {
        val target = mapPoint() ?: return 0
        val others = filters.enabledFilters().filter { it !== filters.distanceFilter }
        return filters.hotels.count { hotel ->
            others.all { it.match(hotel) > 0.0 } && (target.distanceTo(hotel.hotel) ?: Double.MAX_VALUE) <= radius
        }
    }

    private fun mapPoint() = center?.let { DistanceTarget.SingleLocation.MapPoint(Coordinates(it.latitude, it.longitude)) }

    private fun apply(filters: Filters) {
        val target = mapPoint() ?: return
        when (openSource) {
            LocationPickerOpenSource.FILTERS -> filters.distanceFilter.setParams(radius, target)
            LocationPickerOpenSource.SORT -> filters.sort.setType(Sort.Type.DISTANCE, target)
        }
        appRouter.back()
    }
}
