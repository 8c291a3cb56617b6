/*
 * Tags a single transfer between flights can carry. The origins airport_change, long_layover,
 * overnight_layover, recheck_baggage and short_layover also appear in TicketTag, so the same
 * string can mean either tag depending on where it is read.
 */
package cyvatix.flights.search.engine.model.tags

enum class TransferTag(val origin: String) {
    AIRPORT_CHANGE(origin = "airport_change"),
    LONG(origin = "long_layover"),
    OVERNIGHT(origin = "overnight_layover"),
    RECHECK_BAGGAGE(origin = "recheck_baggage"),
    SHORT(origin = "short_layover"),
    SIGHTSEEING(origin = "sightseeing_layover"),
    VISA_REQUIRED(origin = "visa_required"),

    /**
     * Uncertain layover.
     */
    RESTRICTIONS_UNCERTAIN(origin = "restrictions_layover_uncertain"),

    /**
     * Has restrictions.
     */
    RESTRICTIONS_CONDITIONS(origin = "restrictions_layover_conditions"),
}
