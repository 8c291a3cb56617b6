/*
 * At call time, reads the departure list PriceChartRepository kept from its last load and the
 * search's first segment, then passes both to ExploreStatistics. The presenter calls it after each
 * successful load, so the list belongs to that load.
 */
package ru.cyvatix.screen.pricechart.statistic

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.screen.pricechart.PriceChartRepository
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.statistics.ExploreStatistics

/** Reports the departure prices the chart loaded last: the route, days to departure, how many days have a price, the lowest. */
class SendPriceLoadStatisticsEventUseCase(
    private val params: PriceChartParams,
    private val priceChartRepository: PriceChartRepository,
    private val localDateRepository: LocalDateRepository,
    private val searchParams: SearchParams,
    private val exploreStatistics: ExploreStatistics
) {

    operator fun invoke() {
        val prices = priceChartRepository.lastDeparturePrices
        val segment = searchParams.segments.first()
        // The direction joins the two codes with no separator, so MOW and LED give MOWLED. Days to
        // departure turn negative once the segment date has passed, and minPrice is null for an
        // empty list.
        exploreStatistics.trackPricesLoaded(
            referrer = params.source,
            direction = segment.origin + segment.destination,
            daysToDeparture = ChronoUnit.DAYS.between(localDateRepository.now(), LocalDate.parse(segment.date)),
            pricesCount = prices.size,
            minPrice = prices.minOfOrNull { it.value }
        )
    }
}
