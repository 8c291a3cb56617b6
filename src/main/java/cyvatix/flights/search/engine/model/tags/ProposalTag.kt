/*
 * Tags a proposal can carry, each matched by its lower-case origin string.
 */
package cyvatix.flights.search.engine.model.tags

enum class ProposalTag(val origin: String) {
    CHARTER(origin = "charter"),
    CHEAP(origin = "cheap"),
    SAPSAN(origin = "sapsan"),
    TOUR_TICKET(origin = "tour_ticket"),
}
