package ru.cyvatix.screen.pricechart

import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem

/**
 * The price chart's prices from the min prices server: the lowest price a departure day, or for a
 * round trip departing on a given day the lowest price a return day. The last departure prices
 * loaded are kept for the load statistics.
 */
class PriceChartRepository(private val minPricesService: MinPricesService) {

    var lastDeparturePrices: List<PriceCalendarItem> = emptyList()
        private set

    fun getDeparturePrices(origin: String, destination: String, oneWay: Boolean, onlyDirect: Boolean): Single<List<PriceCalendarItem>> =
        minPricesService.getPriceCalendar(origin, destination, oneWay, onlyDirect, null)
            .map { it.prices.orEmpty() }
            .doOnSuccess { lastDeparturePrices = it }

    fun getReturnPrices(origin: String, destination: String, departDate: LocalDate, onlyDirect: Boolean): Single<List<PriceCalendarItem>> =
        minPricesService.getPriceCalendar(origin, destination, false, onlyDirect, departDate.format(DateTimeFormatter.ISO_DATE))
            .map { it.prices.orEmpty() }
}
