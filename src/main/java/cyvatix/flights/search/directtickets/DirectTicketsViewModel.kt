/*
 * Models one direct-tickets block in flight search results, a list of ticket rows plus the state
 * of its expand button, typed as a ResultItem so it can sit among other result entries. Rows form
 * a sealed hierarchy: schedule rows carry a departure date and a list of time pairs, and layover
 * rows carry a layover count instead. A different-carriers row is a schedule row built from
 * exactly one time pair.
 */
package cyvatix.flights.search.directtickets

import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * Equality compares the items list and the button state, but the two schedule row classes are not
 * data classes, so rows of those kinds compare by identity.
 */
data class DirectTicketsViewModel(
    val items: List<ItemViewModel>,
    val expandButtonState: ExpandButtonState,
) : ResultItem {

    enum class ExpandButtonState {
        EXPANDED, COLLAPSED, HIDDEN
    }

    sealed class ItemViewModel(
        open val ticketSign: String,
        open val carrierLogos: List<CarrierLogoMeta>,
        open val title: String,
        open val price: String,
        open val returnDate: String?,
    ) {

        open class ScheduleItemViewModel(
            override val ticketSign: String,
            override val carrierLogos: List<CarrierLogoMeta>,
            override val title: String,
            override val price: String,
            open val departureDate: String,
            override val returnDate: String?,
            open val schedule: List<ScheduleViewModel>,
        ) : ItemViewModel(
            ticketSign = ticketSign,
            carrierLogos = carrierLogos,
            title = title,
            price = price,
            returnDate = returnDate,
        )

        /**
         * The single schedule is wrapped with listOf, so the inherited schedule list always holds
         * exactly one element; the constructor parameter is not itself a property.
         */
        class DifferentCarriersItemViewModel(
            override val ticketSign: String,
            override val carrierLogos: List<CarrierLogoMeta>,
            override val title: String,
            override val price: String,
            override val departureDate: String,
            override val returnDate: String?,
            schedule: ScheduleViewModel,
        ) : ScheduleItemViewModel(
            ticketSign = ticketSign,
            carrierLogos = carrierLogos,
            title = title,
            price = price,
            departureDate = departureDate,
            returnDate = returnDate,
            schedule = listOf(schedule)
        )

        /**
         * Has no departure date or schedule, only a layover count.
         */
        data class LayoverItemViewModel(
            override val ticketSign: String,
            override val carrierLogos: List<CarrierLogoMeta>,
            override val title: String,
            override val price: String,
            override val returnDate: String?,
            val layoversCount: Int,
        ) : ItemViewModel(
            ticketSign = ticketSign,
            carrierLogos = carrierLogos,
            title = title,
            price = price,
            returnDate = returnDate,
        )

        /**
         * Either time may be null, and ScheduleBoardAdapter hides a missing departure with
         * INVISIBLE and a missing return with GONE.
         */
        data class ScheduleViewModel(
            val departureTime: String?,
            val returnTime: String?
        )
    }
}
