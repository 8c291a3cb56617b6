package ru.cyvatix.repositories.minprices

import io.reactivex.Single
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.minprices.`object`.DatePrice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The lowest prices of a route by day of a month, from the min prices server. The months loaded
 * last for a route are kept, departures and returns apart, until another route is asked for.
 */
class MinPricesRepository(private val minPricesService: MinPricesService) {

    private val departPrices = HashMap<String, List<DatePrice>>()
    private val returnPrices = HashMap<String, List<DatePrice>>()
    private var route: String? = null

    /** One price a departure day of the month of [month]; with [returnMonth], returning in that month. */
    fun getDepartPricesForMonth(
        origin: String,
        destination: String,
        oneWay: Boolean,
        month: Date,
        returnMonth: Date?
    ): Single<List<DatePrice>> =
        minPricesService.getMonthPrices(origin, destination, oneWay, month(month), null, returnMonth?.let(::month))
            .map { it.prices }
            .doOnSuccess { prices -> cache(departPrices, origin, destination, month, prices) }

    /** One price a return day of the month of [month], for a departure on [departDate]. */
    fun getReturnPricesForMonth(
        origin: String,
        destination: String,
        oneWay: Boolean,
        departDate: Date,
        month: Date
    ): Single<List<DatePrice>> =
        minPricesService.getMonthPrices(origin, destination, oneWay, null, day(departDate), month(month))
            .map { it.prices }
            .doOnSuccess { prices -> cache(returnPrices, origin, destination, month, prices) }

    fun getDepartPricesForMonthFromCache(date: Date): List<DatePrice>? = synchronized(this) { departPrices[month(date)] }

    fun getReturnPricesForMonthFromCache(date: Date): List<DatePrice>? = synchronized(this) { returnPrices[month(date)] }

    private fun cache(cache: MutableMap<String, List<DatePrice>>, origin: String, destination: String, month: Date, prices: List<DatePrice>) =
        synchronized(this) {
            if (route != "$origin-$destination") {
                departPrices.clear()
                returnPrices.clear()
                route = "$origin-$destination"
            }
            cache[month(month)] = prices
        }

    private fun month(date: Date): String = SimpleDateFormat("yyyy-MM", Locale.US).format(date)

    private fun day(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
}
