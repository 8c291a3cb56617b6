package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams

/**
 * A subscription to one ticket: the ticket's sign and the search it was found by. The server
 * fills id and price (price.delta is the change since the subscription was made; a null price
 * means the ticket is no longer sold).
 */
class TicketSubscriptionApiModel(
    @SerializedName("ticket_sign") val ticketSign: String,
    searchParams: SearchParams,
    var price: PriceApiModel?,
) {
    var id: String = ""

    @SerializedName("direction_segments")
    val directionSegments: List<ServerSubscriptionSegmentModel> = convertToSubscriptionSegments(searchParams.segments)

    val adults: Int = searchParams.passengers.adults
    val children: Int = searchParams.passengers.children
    val infants: Int = searchParams.passengers.infants

    @SerializedName("trip_class")
    val tripClass: String = searchParams.tripClass

    val passengers: Passengers
        get() = Passengers(adults, children, infants)
}
