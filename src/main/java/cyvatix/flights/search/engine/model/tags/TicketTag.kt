/*
 * Tags a ticket can carry, each matched against incoming strings by its origin. SearchResultMapper
 * keeps a tag only when its origin appears among the ticket's strings, so tags come out in
 * declaration order and unknown strings are dropped. TOUR_TICKET shares its origin with
 * ProposalTag.TOUR_TICKET.
 */
package cyvatix.flights.search.engine.model.tags

enum class TicketTag(val origin: String) {
    AIRPORT_CHANGE(origin = "airport_change"),

    AIRPORT_DIFFERENT(origin = "airport_different"),

    ALL_WAY_BY_BUS(origin = "all_way_by_bus"),

    ALL_WAY_BY_BUS_AND_TRAIN(origin = "all_way_by_bus_and_train"),

    ALL_WAY_BY_TRAIN(origin = "all_way_by_train"),

    CONVENIENT_TICKET(origin = "convenient_ticket"),

    DIRECT(origin = "direct"),

    HAS_NIGHT_TRANSFER(origin = "has_night_transfer"),

    /**
     * The origin says layover rather than transfer, as do OVERNIGHT_TRANSFER and SHORT_TRANSFER.
     */
    LONG_TRANSFER(origin = "long_layover"),

    NEED_VISA(origin = "need_visa"),

    OVERNIGHT_TRANSFER(origin = "overnight_layover"),

    PART_WAY_BY_BUS(origin = "part_way_by_bus"),

    PART_WAY_BY_BUS_AND_TRAIN(origin = "part_way_by_bus_and_train"),

    PART_WAY_BY_TRAIN(origin = "part_way_by_train"),

    RECHECK_BAGGAGE(origin = "recheck_baggage"),

    SCHEDULE(origin = "schedule"),

    SHORT_TRANSFER(origin = "short_layover"),

    TOUR_TICKET(origin = "tour_ticket"),

    UNCOMFORTABLE_SEATS(origin = "uncomfortable_seats"),

    /**
     * Unlike the other transfer lengths, this origin keeps the word transfer.
     */
    VERY_SHORT_TRANSFER(origin = "very_short_transfer"),

    WITH_TECH_STOPS(origin = "with_tech_stops"),

    /**
     * Uncertain layover.
     */
    RESTRICTION_UNCERTAIN_LAYOVER(origin = "restrictions_ticket_uncertain_layover"),

    /**
     * Forbidden layover.
     */
    RESTRICTION_FORBIDDEN_LAYOVER(origin = "restrictions_ticket_forbidden_layover"),

    /**
     * Forbidden direct.
     */
    RESTRICTION_FORBIDDEN_DIRECT(origin = "restrictions_ticket_forbidden_direct"),
}
