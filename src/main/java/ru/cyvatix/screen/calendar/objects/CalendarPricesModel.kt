package ru.cyvatix.screen.calendar.objects

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The calendar's prices by month ([month] as java.util.Calendar counts it, from 0): the month's
 * average price and its days below, near and above that average. A month set again replaces
 * what it held.
 */
class CalendarPricesModel {

    enum class PriceLevel { BELOW_AVERAGE, EQUALS_AVERAGE, ABOVE_AVERAGE }

    private val averagePrices = HashMap<String, Int>()
    private val levels = HashMap<String, PriceLevel>()

    fun setAveragePrice(month: Int, year: Int, averagePrice: Int) {
        averagePrices[monthKey(month, year)] = averagePrice
    }

    fun setDatesBelowAveragePrice(month: Int, year: Int, dates: List<Date>) =
        setDates(month, year, dates, PriceLevel.BELOW_AVERAGE)

    fun setDatesEqualsAveragePrice(month: Int, year: Int, dates: List<Date>) =
        setDates(month, year, dates, PriceLevel.EQUALS_AVERAGE)

    fun setDatesAboveAveragePrice(month: Int, year: Int, dates: List<Date>) =
        setDates(month, year, dates, PriceLevel.ABOVE_AVERAGE)

    /** The price level of [date]'s day, or null when the day has no price. */
    fun getPriceLevel(date: Date): PriceLevel? = levels[dayKey(date)]

    private fun setDates(month: Int, year: Int, dates: List<Date>, level: PriceLevel) {
        val monthKey = monthKey(month, year)
        levels.entries.removeAll { it.key.startsWith(monthKey) && it.value == level }
        dates.forEach { levels[dayKey(it)] = level }
    }

    private fun monthKey(month: Int, year: Int) = String.format(Locale.US, "%04d-%02d", year, month + 1)

    private fun dayKey(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
}
