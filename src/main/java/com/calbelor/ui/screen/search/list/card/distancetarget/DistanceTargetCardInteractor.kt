/*
 * Builds the distance-target card's view state from the current search results and the shared
 * distance filter, and publishes it to the view. The constructor reads the search stream's current
 * value once; only if it is Search.Results does prepareInitialModel pick the target and range and
 * emit the first model. The lateinit target and range, which every other method reads, are set
 * only by prepareInitialModel, so it must run first. changeDistance commits a value to the filter
 * and emits a full model, changeDistanceTracking emits a lighter model without touching the
 * filter, and resetDistance emits a full model at the range end.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.distance.CardsDistanceTargetSelector
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.kotlin.cardTitle
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange

class DistanceTargetCardInteractor(
    searchRepository: SearchRepository,
    filtersRepository: FiltersRepository,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
    private val distanceFormatter: DistanceFormatter
) : DistanceTargetCardContract.Interactor {

    lateinit var distanceTarget: DistanceTarget
    /**
     * checkNotNull throws IllegalStateException during construction if the repository has no
     * filters yet.
     */
    private val distanceFilter: DistanceFilter = checkNotNull(filtersRepository.filters).distanceFilter
    /**
     * The relay starts empty and replays only the latest model to each new subscriber, so a view
     * that subscribes late still gets the current state.
     */
    private val viewModelRelay = BehaviorRelay.create<DistanceTargetCardModel>()
    lateinit var availableDistanceRange: ClosedFloatingPointRange<Double>

    init {
        val searchResults = searchRepository.searchStream.value
        if (searchResults is Search.Results) {
            prepareInitialModel(searchResults)
        }
    }

    fun prepareInitialModel(searchResults: Search.Results) {
        // The target is chosen from the search's destination data and seasonsInCities, and can
        // differ from the one the filter currently holds.
        distanceTarget = CardsDistanceTargetSelector().select(
            searchResults.initialData.searchParams.destinationData,
            searchResults.seasonsInCities
        )
        val distance: Double
        val filterDistanceTarget = checkNotNull(distanceFilter.params).distanceTarget
        // Reuse the filter's current state when it already targets the card's target
        if (filterDistanceTarget == distanceTarget) {
            availableDistanceRange = checkNotNull(distanceFilter.availableDistanceRange)
            distance = checkNotNull(distanceFilter.params).distance
        } else {
            // When the filter points elsewhere, the range is computed from the result hotels'
            // distances to this target, and the slider starts at its upper end.
            availableDistanceRange = searchResults.hotels.distanceRangeTo(distanceTarget)
            distance = availableDistanceRange.endInclusive
        }
        viewModelRelay.accept(
            DistanceTargetCardModel.FullModel(
                availableRange = availableDistanceRange,
                distance = distance,
                distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    distance.toInt(),
                    profilePreferences.unitSystem.get()
                ),
                targetTitle = distanceTarget.cardTitle(stringProvider),
                isEnabled = checkEnabled(distance),
                isDefaultState = checkDefaultState(distance)
            )
        )
    }

    override fun viewModel(): Observable<DistanceTargetCardModel> {
        return viewModelRelay
    }

    /**
     * The filter is updated before the model is emitted, so checkEnabled already sees the new
     * params: the same distance compares equal and the apply button comes out disabled.
     */
    override fun changeDistance(distance: Double) {
        distanceFilter.setParams(distance, distanceTarget)
        viewModelRelay.accept(
            DistanceTargetCardModel.FullModel(
                availableRange = availableDistanceRange,
                distance = distance,
                distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    distance.toInt(),
                    profilePreferences.unitSystem.get()
                ),
                targetTitle = distanceTarget.cardTitle(stringProvider),
                isEnabled = checkEnabled(distance),
                isDefaultState = checkDefaultState(distance)
            )
        )
    }

    /**
     * The filter is left untouched; this models only the label, button and tag state while the
     * slider is being dragged.
     */
    override fun changeDistanceTracking(distance: Double) {
        viewModelRelay.accept(
            DistanceTargetCardModel.TrackingModel(
                isEnabled = checkEnabled(distance),
                isDefaultState = checkDefaultState(distance),
                distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    distance.toInt(),
                    profilePreferences.unitSystem.get()
                )
            )
        )
    }

    /**
     * This emits a full model at the range end but does not call setParams, so the filter keeps
     * its current params.
     */
    override fun resetDistance() {
        val resetDistance = availableDistanceRange.endInclusive
        viewModelRelay.accept(
            DistanceTargetCardModel.FullModel(
                availableRange = availableDistanceRange,
                distance = resetDistance,
                distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    resetDistance.toInt(),
                    profilePreferences.unitSystem.get()
                ),
                targetTitle = distanceTarget.cardTitle(stringProvider),
                isEnabled = checkEnabled(resetDistance),
                isDefaultState = checkDefaultState(resetDistance)
            )
        )
    }

    /**
     * If the filter already targets this card's target, the button is enabled when the distance
     * differs from the stored one; otherwise it is enabled only below the range end. With a range
     * of 0..5000 and a different filter target, 3000 gives true and 5000 gives false. The values
     * are compared as Float, so doubles that differ only past Float precision count as equal.
     */
    fun checkEnabled(distance: Double): Boolean {
        val filterDistanceTarget = checkNotNull(distanceFilter.params).distanceTarget
        return if (filterDistanceTarget == distanceTarget) {
            distance.toFloat() != checkNotNull(distanceFilter.params).distance.toFloat()
        } else {
            distance.toFloat() < availableDistanceRange.endInclusive.toFloat()
        }
    }

    /**
     * A distance counts as default when it equals the upper range bound as a Float, for example
     * 5000.0 with a range ending at 5000.0.
     */
    fun checkDefaultState(distance: Double): Boolean {
        return distance.toFloat() == availableDistanceRange.endInclusive.toFloat()
    }
}
