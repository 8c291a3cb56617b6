/*
 * Plain data; the exception item is either a ticket whose flights span carriers, with dates and
 * flight metadata, or a ticket with layovers and their count.
 */
package cyvatix.flights.search.directtickets.domain.model

import cyvatix.shared.price.Price
import org.threeten.bp.LocalDateTime
import ru.cyvatix.core.search.`object`.FlightMeta

/** The direct tickets' block of the results: a schedule a carrier and, maybe, the cheapest other ticket. */
data class DirectTickets(
    val schedules: List<DirectTicketsSchedule>,
    val exceptionItem: ExceptionItem?,
) {

    /**
     * The class is sealed, so a when over its two subtypes needs no else; both share the
     * signature, carriers and price that a row shows.
     */
    sealed class ExceptionItem {
        abstract val signature: String
        abstract val operatingCarriers: List<String>
        abstract val price: Price

        data class DifferentCarriersExceptionItem(
            override val signature: String,
            override val operatingCarriers: List<String>,
            val flightsMeta: List<FlightMeta>,
            override val price: Price,
            val dateFrom: LocalDateTime,
            val dateTo: LocalDateTime,
        ) : ExceptionItem()

        /**
         * LayoverExceptionItemMapper fills layoversCount from its maxLayoversCount argument.
         */
        data class LayoverExceptionItem(
            override val signature: String,
            override val operatingCarriers: List<String>,
            override val price: Price,
            val layoversCount: Int,
        ) : ExceptionItem()
    }
}
