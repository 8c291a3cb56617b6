/*
 * Turns what GetDirectTicketsUseCase returns for a search into the direct-tickets block of the
 * results list. get returns null when the use case does, and otherwise lists one schedule item per
 * schedule followed by at most one exception item. Dates go through one shared "d MMM" formatter,
 * and every price goes through PriceFormatter with its currency code. The block always starts with
 * its expand button hidden.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.common.priceutils.PriceFormatter
import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.directtickets.DirectTicketsViewModel
import cyvatix.flights.search.directtickets.DirectTicketsViewModel.ItemViewModel
import cyvatix.flights.search.directtickets.domain.model.DirectTickets
import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.shared.price.Price
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.domain.GetDirectTicketsUseCase

/**
 * The direct tickets' block of the results: a row a carrier with the departure times of its direct
 * tickets and the cheapest one's price, then the exception item (the cheapest ticket that is not
 * among them) when there is one.
 */
class DirectTicketsViewModelProvider internal constructor(
    private val getDirectTickets: GetDirectTicketsUseCase,
    private val priceFormatter: PriceFormatter,
) {

    /**
     * Created once per provider instance. The pattern gives the day without a leading zero and an
     * abbreviated month name in the default locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("d MMM")

    fun get(searchParams: SearchParams): DirectTicketsViewModel? {
        // A null from the use case means no block at all, and ResultsViewModelBuilder.build then
        // drops it through listOfNotNull.
        val directTickets = getDirectTickets(searchParams) ?: return null
        // first() throws NoSuchElementException if the search has no segments.
        val departureDate = searchParams.segments.first().date
        // One segment gives null, meaning no return date; two segments give the second one's date;
        // with more segments, the last segment's date is used.
        val returnDate = searchParams.segments.drop(1).lastOrNull()?.date
        // Schedules keep the use case's order, and the exception item, if present, always comes
        // last.
        val items = directTickets.schedules.map { schedule(it, departureDate, returnDate) } +
            listOfNotNull(directTickets.exceptionItem?.let(::exceptionItem))
        return DirectTicketsViewModel(items, DirectTicketsViewModel.ExpandButtonState.HIDDEN)
    }

    /**
     * The tickets list must not be empty, since both minByOrNull!! and minOf throw on an empty
     * list. On a price tie the first cheapest ticket's sign is used. The minimum is formatted in
     * the first ticket's currency: tickets at 120.0 and 95.0 show 95.0 with the first ticket's
     * currency code.
     */
    private fun schedule(schedule: DirectTicketsSchedule, departureDate: LocalDate, returnDate: LocalDate?) =
        ItemViewModel.ScheduleItemViewModel(
            ticketSign = schedule.tickets.minByOrNull { it.price.value }!!.ticketSign,
            carrierLogos = listOf(logo(schedule.carrierIata)),
            title = schedule.carrierName,
            price = format(schedule.tickets.minOf { it.price.value }, schedule.tickets.first().price),
            departureDate = departureDate.format(dateFormatter),
            returnDate = returnDate?.format(dateFormatter),
            schedule = schedule.tickets.map { ItemViewModel.ScheduleViewModel(it.departureTime, it.returnTime) },
        )

    /**
     * A layover item has no departure date or schedule; its returnDate is always null and it shows
     * the number of layovers instead.
     */
    private fun exceptionItem(item: DirectTickets.ExceptionItem): ItemViewModel = when (item) {
        is DirectTickets.ExceptionItem.DifferentCarriersExceptionItem -> {
            // Equal dateFrom and dateTo mark a one-way item, which then shows neither a return
            // date nor a return time.
            val isRoundTrip = item.dateTo != item.dateFrom
            // Times are LocalTime.toString values, so they read as HH:mm, or HH:mm:ss when the
            // seconds are not zero.
            ItemViewModel.DifferentCarriersItemViewModel(
                ticketSign = item.signature,
                carrierLogos = item.operatingCarriers.map(::logo),
                title = item.operatingCarriers.joinToString(", "),
                price = format(item.price.value, item.price),
                departureDate = item.dateFrom.format(dateFormatter),
                returnDate = if (isRoundTrip) item.dateTo.format(dateFormatter) else null,
                schedule = ItemViewModel.ScheduleViewModel(
                    item.dateFrom.toLocalTime().toString(),
                    if (isRoundTrip) item.dateTo.toLocalTime().toString() else null,
                ),
            )
        }
        is DirectTickets.ExceptionItem.LayoverExceptionItem -> ItemViewModel.LayoverItemViewModel(
            ticketSign = item.signature,
            carrierLogos = item.operatingCarriers.map(::logo),
            title = item.operatingCarriers.joinToString(", "),
            price = format(item.price.value, item.price),
            returnDate = null,
            layoversCount = item.layoversCount,
        )
    }

    /**
     * Every carrier logo, in schedule and exception items alike, pairs the IATA code with the same
     * background drawable.
     */
    private fun logo(iata: String) = CarrierLogoMeta(iata, R.drawable.bg_results_carrier_logo)

    /**
     * The value is passed separately from the Price so that a schedule's minimum can be formatted
     * with the first ticket's currency.
     */
    private fun format(value: Double, price: Price) = priceFormatter.format(value, price.currency.code)
}
