/*
 * Maps the price filter onto the shared range row. Prices become slider floats one for one, and
 * slider values are rounded to whole amounts both for the new params and for the shown text.
 */
package cyvatix.flights.search.filters.presentation.price

import android.content.Context
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.ParamsRangeFilterView
import java.text.NumberFormat
import kotlin.math.roundToLong

/**
 * The price row: a range over the tickets' prices (whole roubles).
 */
internal class PriceFilterView(context: Context) : ParamsRangeFilterView<PriceFilterParams>(context) {

    /**
     * Uses the default locale's integer format, which groups digits, e.g. 1234567 as "1,234,567"
     * in an English locale.
     */
    private val numberFormat = NumberFormat.getIntegerInstance()

    init {
        setSticky(true)
    }

    fun setData(item: FiltersListItem.PriceFilterItem) {
        bind(item.filter, resources.getString(R.string.filters_title_price))
    }

    override fun PriceFilterParams.from(): Float = start.toFloat()

    override fun PriceFilterParams.to(): Float = endInclusive.toFloat()

    /**
     * Both ends are rounded to the nearest whole amount, e.g. 12345.6 becomes 12346, so the params
     * match the text that valuesText shows.
     */
    override fun params(initial: PriceFilterParams, from: Float, to: Float): PriceFilterParams =
        PriceFilterParams(from.roundToLong(), to.roundToLong())

    override fun valuesText(from: Float, to: Float): String =
        resources.getString(R.string.filters_label_price, numberFormat.format(from.roundToLong()), numberFormat.format(to.roundToLong()))
}
