package ru.cyvatix.screen.pricechart

import cyvatix.flights.search.shared.searchparams.Passengers
import io.reactivex.Single
import org.threeten.bp.LocalDate
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider

/**
 * The chart's data for the search in [searchParams] (its first segment's route, a second segment
 * makes it a round trip): city names, the lowest prices a day, and a new search on picked dates.
 */
@Suppress("unused")
class PriceChartInteractor(
    private val params: PriceChartParams,
    private val repository: PriceChartRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val searchDashboard: SearchDashboard,
    private val searchParams: SearchParams
) {

    /** The lowest price a departure day, and for a round trip a return day (for one departure day). */
    class ChartPrices(
        val departure: Map<LocalDate, Long>,
        val returns: Map<LocalDate, Long>?,
        val hasDirectPrices: Boolean
    )

    private val outbound = searchParams.segments.first()

    val isRoundtrip: Boolean = searchParams.segments.size > 1

    val departureDate: LocalDate = LocalDate.parse(outbound.date)

    val returnDate: LocalDate? = searchParams.segments.getOrNull(1)?.let { LocalDate.parse(it.date) }

    val passengers: Passengers = searchParams.passengers.let { Passengers(it.adults, it.children, it.infants) }

    val hasSameIatas: Boolean get() = outbound.origin == outbound.destination

    fun isInternetAvailable(): Boolean = deviceDataProvider.isInternetAvailable

    /** Origin and destination city names, read from the places server (blocking: subscribe off the main thread). */
    fun getCityNames(): Single<Pair<String, String>> = Single.fromCallable {
        cityName(outbound.origin) to cityName(outbound.destination)
    }

    fun loadPrices(departDate: LocalDate, onlyDirect: Boolean): Single<ChartPrices> {
        val departure = repository.getDeparturePrices(outbound.origin, outbound.destination, !isRoundtrip, onlyDirect)
        val returns = if (isRoundtrip) {
            repository.getReturnPrices(outbound.origin, outbound.destination, departDate, onlyDirect).map { listOf(it) }
        } else {
            Single.just(emptyList())
        }
        return Single.zip(departure, returns) { departureItems, returnItems ->
            ChartPrices(
                departure = departureItems.associate { LocalDate.parse(it.departDate) to it.value.toLong() },
                returns = returnItems.firstOrNull()?.filter { it.returnDate != null }
                    ?.associate { LocalDate.parse(it.returnDate) to it.value.toLong() },
                hasDirectPrices = departureItems.any(PriceCalendarItem::isDirect)
            )
        }
    }

    /** Starts the chart's search again on [departDate] (and [returnDate] for a round trip). */
    fun startSearch(departDate: LocalDate, returnDate: LocalDate?) {
        val builder = SearchParams.Builder().copyFromExistedSearchParams(searchParams).segments(ArrayList())
        searchParams.segments.forEachIndexed { index, segment ->
            val date = if (index == 0) departDate else returnDate ?: return@forEachIndexed
            builder.addSegment(segment.origin, segment.originType, segment.destination, segment.destinationType, date.toString())
        }
        searchDashboard.startSearch(builder.build(), SearchSource.SearchForm)
    }

    private fun cityName(iata: String): String =
        blockingPlacesRepository.getCityForIataInSearchableSync(iata).cityName ?: iata
}
