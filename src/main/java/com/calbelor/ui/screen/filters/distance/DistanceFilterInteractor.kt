/*
 * Builds the distance row's models from the filters' distance filter. viewModel merges two
 * streams: full models, rebuilt from the filter's current fields on every filter emission, and
 * label-only models pushed while the slider is dragged. changeDistance writes the released value
 * back to the filter with its current target, and resetFilter resets the filter. Labels use the
 * profile's unit system, read at each call.
 */
package com.calbelor.ui.screen.filters.distance

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.distance.CardsDistanceTargetSelector
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.utils.kotlin.cardTitle
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/**
 * The distance row over the filters' distance filter: the slider runs over the hotels' distances
 * to the filter's target (the search's own at first, or a point picked on the map), in metres.
 */
class DistanceFilterInteractor(
    private val filters: Filters,
    @Suppress("UNUSED_PARAMETER") searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
    private val profilePreferences: ProfilePreferences,
    private val distanceFormatter: DistanceFormatter,
) : DistanceFilterContract.Interactor {

    private val filter = filters.distanceFilter
    /**
     * A PublishRelay keeps nothing, so a subscriber that joins mid-drag sees only later labels. It
     * carries DistanceLabel models only.
     */
    private val tracking = PublishRelay.create<DistanceFilterViewModel>()

    override fun viewModel(): Observable<DistanceFilterViewModel> =
        Observable.merge(filter.observe().map { model() }, tracking)

    private fun model(): DistanceFilterViewModel {
        val params = filter.params
        val range = filter.availableDistanceRange
        // If any one of the three is missing, the result is NotInitialized. Its label uses the
        // range's upper end, or 0.0 when there is no range.
        if (filter.state != Filter.State.AVAILABLE || params == null || range == null) {
            return DistanceFilterViewModel.NotInitialized(
                distanceLabel = label(range?.endInclusive ?: 0.0),
                targetTitle = currentTarget().cardTitle(stringProvider),
            )
        }
        // Clamps a stale distance into the range, for both the slider and its label. With a range
        // of 200.0..5000.0, a stored 8000.0 becomes 5000.0.
        val distance = params.distance.coerceIn(range.start, range.endInclusive)
        return DistanceFilterViewModel.Initialized(
            sliderRange = range,
            sliderValue = distance,
            isEnabled = filter.isEnabled,
            distanceLabel = label(distance),
            targetTitle = params.distanceTarget.cardTitle(stringProvider),
        )
    }

    /** Before the results: the search's own target. */
    private fun currentTarget() = filter.params?.distanceTarget
        ?: CardsDistanceTargetSelector().select(filters.initialData.searchParams.destinationData, emptyMap())

    /**
     * toInt truncates, so 1499.9 m is formatted as 1499.
     */
    private fun label(distance: Double) =
        distanceFormatter.formatShortWithFirstKmScaledToMeters(distance.toInt(), profilePreferences.unitSystem.get())

    override fun changeDistance(distance: Double) {
        // Without params there is nothing to move, so the call is dropped.
        val params = filter.params ?: return
        filter.setParams(distance, params.distanceTarget)
    }

    override fun changeDistanceTracking(distance: Double) {
        // The filter is untouched; only a new label goes out through the merged stream.
        tracking.accept(DistanceFilterViewModel.DistanceLabel(label(distance)))
    }

    override fun resetFilter() {
        filter.reset()
    }
}
