package ru.cyvatix.screen.pricechart.viewmodel

import cyvatix.common.ui.widget.barchart.BarChartColumnItem
import org.threeten.bp.LocalDate

/** The charts' state: loading, the lowest price a day (return prices for a round trip), or an error. */
sealed class PricesViewModel {

    object Loading : PricesViewModel()

    data class Data(
        val pricesDeparture: Map<LocalDate, Long>,
        val departureColumnItems: List<BarChartColumnItem>,
        val selectedDepartureDate: LocalDate,
        val pricesReturn: Map<LocalDate, Long>?,
        val returnColumnItems: List<BarChartColumnItem>,
        val selectedReturnDate: LocalDate?,
        val hasDirectPrices: Boolean
    ) : PricesViewModel()

    sealed class Error : PricesViewModel() {
        object NoConnection : Error()
        object WrongIatas : Error()
        data class Unknown(val throwable: Throwable) : Error()
    }
}
