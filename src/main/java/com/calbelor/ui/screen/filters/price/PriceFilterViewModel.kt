package com.calbelor.ui.screen.filters.price

import android.graphics.PointF

sealed class PriceFilterViewModel {

    /** Before the results: dimmed, shimmering while the search runs. */
    data class NotInitialized(
        val priceRangeFormatted: String,
        val chartPoints: List<PointF>,
        val isLoading: Boolean,
    ) : PriceFilterViewModel()

    /** The chosen range ([sliderRange] in slider units) over the chart of the hotels' prices. */
    data class Initialized(
        val priceRangeFormatted: String,
        val isEnabled: Boolean,
        val sliderRange: ClosedFloatingPointRange<Double>,
        val chartPoints: List<PointF>,
    ) : PriceFilterViewModel()

    /** The prices of the range being dragged. */
    data class PriceRangeLabel(val priceRangeFormatted: String) : PriceFilterViewModel()
}
