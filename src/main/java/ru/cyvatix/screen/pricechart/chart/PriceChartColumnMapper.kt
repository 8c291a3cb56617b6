package ru.cyvatix.screen.pricechart.chart

import cyvatix.common.ui.widget.barchart.BarChartColumnItem
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * One column a day from [from] to [to]: its height is the day's price against the highest
 * price, the cheapest days are accented, a day without a price has an unknown column.
 */
class PriceChartColumnMapper {

    fun map(prices: Map<LocalDate, Long>, from: LocalDate, to: LocalDate): List<BarChartColumnItem> {
        val max = prices.values.maxOrNull() ?: 0L
        val min = prices.values.minOrNull()
        return generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { date ->
            val price = prices[date]
            BarChartColumnItem(
                id = date.format(DateTimeFormatter.ISO_DATE),
                value = price?.let { if (max > 0) it.toFloat() / max else 0f },
                label = date.dayOfMonth.toString(),
                isAccent = price != null && price == min
            )
        }.toList()
    }
}
