package ru.cyvatix.screen.pricechart.viewmodel

import org.threeten.bp.LocalDate

/** The user's input on the price chart screen. */
sealed class PriceChartViewAction {
    data class DepartureDateSelected(val date: LocalDate) : PriceChartViewAction()
    data class ReturnDateSelected(val date: LocalDate) : PriceChartViewAction()
    object OnlyDirectClicked : PriceChartViewAction()
    object StartSearch : PriceChartViewAction()
}
