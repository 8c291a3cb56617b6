package cyvatix.flights.search.ticket.features.baggage.presentation

import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo

/** The words for a ticket's checked baggage: "23 kg per passenger", or "2 bags per passenger" when no weight is known. */
class TicketBaggageStringFormatter(private val stringProvider: StringProvider) {

    /** Null when the baggage is not included (or unknown). */
    fun formatIncludedBaggage(baggageInfo: BaggageInfo?): String? {
        if (baggageInfo == null || baggageInfo.bagsType != BaggageInfo.Type.BAGGAGE_INCLUDED) return null
        return when {
            baggageInfo.maxBagsKg > 0 ->
                stringProvider.getString(R.string.ticket_details_baggage_upsell_description_kg_per_person, baggageInfo.maxBagsKg)
            else ->
                stringProvider.getString(R.string.baggage_per_person, maxOf(baggageInfo.maxBags, 1))
        }
    }
}
