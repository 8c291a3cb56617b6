/*
 * Builds the price row's models and turns slider ranges back into prices. viewModel merges full
 * models, rebuilt from each new Filters object and each emission of its price filter, with labels
 * pushed during a drag; a released range is written to the filter, which then emits a new model.
 */
package com.calbelor.ui.screen.filters.price

import android.graphics.PointF
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.PriceFilter
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import kotlin.math.floor

/**
 * The price row over the current search's price filter. The slider runs over 0–100 and maps
 * linearly onto the hotels' cheapest and dearest price for the stay; prices show a night or for
 * the stay as the profile's setting says. The chart counts the hotels in each tenth of the range.
 */
class PriceFilterInteractor(
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
) : PriceFilterContract.Interactor {

    /**
     * Hot and never ending: labels pushed while nothing subscribes to viewModel are lost.
     */
    private val tracking = PublishRelay.create<PriceFilterViewModel>()

    /**
     * switchMap drops the previous price filter's stream once a new Filters arrives.
     */
    override fun viewModel(): Observable<PriceFilterViewModel> = Observable.merge(
        filtersRepository.observe().switchMap { filters -> filters.priceFilter.observe().map { model(filters.priceFilter) } },
        tracking,
    )

    private fun model(filter: PriceFilter): PriceFilterViewModel {
        val available = filter.availablePriceRange
        if (filter.state != Filter.State.AVAILABLE || available == null) {
            // The last argument says whether the search stream's current value is a
            // Search.Progress.
            return PriceFilterViewModel.NotInitialized("", emptyList(), searchRepository.searchStream.value is Search.Progress)
        }
        // With no params the selection is the whole range, slider 0..100.
        val chosen = filter.params ?: available
        return PriceFilterViewModel.Initialized(
            priceRangeFormatted = format(chosen),
            isEnabled = filter.isEnabled,
            sliderRange = toSlider(chosen.start, available)..toSlider(chosen.endInclusive, available),
            chartPoints = chartPoints(filter.prices, available),
        )
    }

    override fun changePriceRange(sliderRange: ClosedFloatingPointRange<Double>) {
        val filter = filtersRepository.filters?.priceFilter ?: return
        val available = filter.availablePriceRange ?: return
        filter.updateParams(toPrices(sliderRange, available))
    }

    override fun changePriceRangeTracking(sliderRange: ClosedFloatingPointRange<Double>) {
        val available = filtersRepository.filters?.priceFilter?.availablePriceRange ?: return
        tracking.accept(PriceFilterViewModel.PriceRangeLabel(format(toPrices(sliderRange, available))))
    }

    override fun resetFilter() {
        filtersRepository.filters?.priceFilter?.reset()
    }

    private fun format(prices: ClosedFloatingPointRange<Double>): String {
        // No search params yet gives an empty label.
        val params = searchRepository.searchStream.value?.initialData?.searchParams ?: return ""
        // When the preference reads true, both ends are divided by the night count, floored at 1:
        // 900..1500 over 3 nights shows 300..500.
        val nights = if (profilePreferences.totalPricePerNight.get()) params.calendarData.nightsCount.coerceAtLeast(1) else 1
        val currency = params.additionalData.currency
        // The dash is set between non-breaking spaces, so no line break falls beside it.
        return "${priceFormatter.format(prices.start / nights, currency)}\u00a0\u2013\u00a0${priceFormatter.format(prices.endInclusive / nights, currency)}"
    }

    companion object {
        const val SLIDER_MAX = 100.0
        private const val CHART_BARS = 10

        fun toSlider(price: Double, available: ClosedFloatingPointRange<Double>): Double {
            val span = available.endInclusive - available.start
            // Price 2000 on 1000..5000 gives (2000 − 1000) / 4000 × 100 = 25; a zero-width range
            // maps every price to 100.
            return if (span <= 0) SLIDER_MAX else (price - available.start) / span * SLIDER_MAX
        }

        fun toPrices(sliderRange: ClosedFloatingPointRange<Double>, available: ClosedFloatingPointRange<Double>): ClosedFloatingPointRange<Double> {
            val span = available.endInclusive - available.start
            // Slider 25..75 over 1000..5000 gives 2000..4000; a zero-width range gives
            // start..start.
            return (available.start + span * sliderRange.start / SLIDER_MAX)..(available.start + span * sliderRange.endInclusive / SLIDER_MAX)
        }

        /** One point a tenth of the slider: x its middle (slider units), y its share of the fullest tenth. */
        fun chartPoints(prices: List<Double>, available: ClosedFloatingPointRange<Double>): List<PointF> {
            val counts = IntArray(CHART_BARS)
            prices.forEach { price ->
                counts[floor(toSlider(price, available) / SLIDER_MAX * CHART_BARS).toInt().coerceIn(0, CHART_BARS - 1)]++
            }
            // The fullest bar gets height 1; the floor of 1 keeps empty prices from dividing by
            // zero, leaving all heights 0.
            val max = counts.maxOrNull()?.coerceAtLeast(1) ?: 1
            // Bar i sits at x (i + 0.5) × 10: 5, 15, …, 95.
            return counts.mapIndexed { i, count -> PointF(((i + 0.5) * SLIDER_MAX / CHART_BARS).toFloat(), count.toFloat() / max) }
        }
    }
}
