package cyvatix.flights.search.ticket.domain.model

/** The travel restrictions of the destination and of the route; null where there are none. */
data class TicketTravelRestrictions(
    val destination: Set<DestinationRestriction>?,
    val itinerary: Set<ItineraryRestriction>?,
) {

    companion object {

        fun Set<DestinationRestriction>.hasForbidden(): Boolean = contains(DestinationRestriction.Closed)

        @JvmName("itineraryHasForbidden")
        fun Set<ItineraryRestriction>.hasForbidden(): Boolean =
            contains(ItineraryRestriction.ForbiddenLayover) || contains(ItineraryRestriction.ForbiddenDirect)

        /** Names a set of restrictions, the same for the same set whatever its order. */
        val Set<DestinationRestriction>.id: String
            get() = "destination:" + map { it.name }.sorted().joinToString(",")

        @get:JvmName("itineraryId")
        val Set<ItineraryRestriction>.id: String
            get() = "itinerary:" + map { it.name }.sorted().joinToString(",")
    }
}
