package cyvatix.flights.search.ticket.features.schedule.mapper

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule
import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule.ScheduleItem.ScheduleItemType
import ru.cyvatix.screen.ticket.feature.schedule.ScheduleTimeFormatter
import kotlin.math.abs

/**
 * The direct schedule's rows: one a direction (there, then back) with its flights by departure
 * time; each flight shows how much more or less it costs than the ticket shown ([currentPrice]),
 * nothing for the ticket itself or the same price.
 */
class TicketScheduleMapper(
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter,
    private val scheduleTimeFormatter: ScheduleTimeFormatter,
) {

    fun map(schedule: TicketDirectsSchedule, currentTicketSign: String, currentPrice: Long): List<ScheduleRow> =
        ScheduleItemType.values().mapNotNull { type ->
            val flights = schedule.items
                .filter { it.type == type }
                .sortedBy { it.departureDateTime }
                .map { item ->
                    val isSelected = item.ticketSign == currentTicketSign
                    ScheduleFlight(
                        ticketSign = item.ticketSign,
                        time = scheduleTimeFormatter.format(item.departureDateTime.toLocalTime()),
                        priceDelta = if (isSelected) null else formatDelta(item.price - currentPrice),
                        isSelected = isSelected,
                        isAvailable = item.price > 0,
                    )
                }
            if (flights.isEmpty()) null else ScheduleRow(type, flights)
        }

    private fun formatDelta(delta: Long): String? {
        if (delta == 0L) return null
        val amount = priceFormatter.format(currencyPriceConverter.convert(abs(delta)), currencyPriceConverter.currency())
        return (if (delta > 0) "+" else "−") + amount
    }

    /** One direction's row (the schedule item of the ticket screen's list is made from it). */
    data class ScheduleRow(val type: ScheduleItemType, val flights: List<ScheduleFlight>)

    data class ScheduleFlight(
        val ticketSign: String,
        val time: String,
        val priceDelta: String?,
        val isSelected: Boolean,
        val isAvailable: Boolean,
    )
}
