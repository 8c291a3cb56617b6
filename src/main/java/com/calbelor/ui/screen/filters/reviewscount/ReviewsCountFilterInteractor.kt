/*
 * Converts between the reviews count filter's range of counts and the row's slider positions, in
 * both directions. Filter changes yield a full model. Dragged positions yield only a tracking
 * model of counts, sent through a relay so the filter stays as it is until release. Both are
 * merged into one view model stream.
 */
package com.calbelor.ui.screen.filters.reviewscount

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/**
 * The reviews count row. The slider runs over 0–100 whatever the counts are; a slider position
 * maps linearly onto the search's range of reviews counts (0 the fewest, 100 the most).
 */
class ReviewsCountFilterInteractor(
    filters: Filters,
    @Suppress("UNUSED_PARAMETER") searchRepository: SearchRepository,
) : ReviewsCountFilterContract.Interactor {

    private val filter = filters.reviewsCountFilter
    /**
     * PublishRelay replays nothing, so a subscriber sees only drags made after it subscribed.
     */
    private val tracking = PublishRelay.create<ReviewsCountFilterViewModel>()

    override fun viewModel(): Observable<ReviewsCountFilterViewModel> =
        Observable.merge(filter.observe().map { model() }, tracking)

    private fun model(): ReviewsCountFilterViewModel {
        val available = filter.availableRange
        // Without an AVAILABLE state and a known range, the row is uninitialized and shows the
        // available range, or 0..0 when there is none.
        if (filter.state != Filter.State.AVAILABLE || available == null) {
            return ReviewsCountFilterViewModel.NotInitialized(ReviewsCountFilterViewModel.TrackingModel(available ?: 0.0..0.0))
        }
        val counts = filter.params ?: available
        // Null params stand for the whole range. With available 10..210 and params 60..110, the
        // slider reads 25..50.
        return ReviewsCountFilterViewModel.FilterModel(
            sliderRange = toSlider(counts.start, available)..toSlider(counts.endInclusive, available),
            isEnabled = filter.isEnabled,
            trackingModel = ReviewsCountFilterViewModel.TrackingModel(counts),
        )
    }

    override fun changeSliderRange(range: ClosedFloatingPointRange<Double>) {
        // Nothing is changed until the filter knows its range; the same holds for tracking.
        val available = filter.availableRange ?: return
        filter.updateParams(toCounts(range, available))
    }

    override fun changeSliderRangeTracking(range: ClosedFloatingPointRange<Double>) {
        val available = filter.availableRange ?: return
        tracking.accept(ReviewsCountFilterViewModel.TrackingModel(toCounts(range, available)))
    }

    override fun resetFilter() {
        filter.reset()
    }

    companion object {
        const val SLIDER_MAX = 100.0

        fun toSlider(count: Double, available: ClosedFloatingPointRange<Double>): Double {
            val span = available.endInclusive - available.start
            // A range of a single count (span 0) places every count at the slider's end.
            return if (span <= 0) SLIDER_MAX else (count - available.start) / span * SLIDER_MAX
        }

        /** Whole counts: the start rounds down, the end up, so the ends of the range stay in it. */
        fun toCounts(range: ClosedFloatingPointRange<Double>, available: ClosedFloatingPointRange<Double>): ClosedFloatingPointRange<Double> {
            val span = available.endInclusive - available.start
            // Example: available 10..210 with slider 25.3..50.1 gives 60.6, floored to 60, and
            // 110.2, ceiled to 111. With a span of 0, both ends equal the start.
            val from = Math.floor(available.start + span * range.start / SLIDER_MAX)
            val to = Math.ceil(available.start + span * range.endInclusive / SLIDER_MAX)
            return from..to
        }
    }
}
