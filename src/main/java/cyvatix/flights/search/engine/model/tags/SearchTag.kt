/*
 * Whole-search tags about destination restrictions; every origin here starts with
 * restrictions_destination_ followed by the state.
 */
package cyvatix.flights.search.engine.model.tags

enum class SearchTag(val origin: String) {
    DESTINATION_CLOSED(origin = "restrictions_destination_closed"),
    DESTINATION_OPENED(origin = "restrictions_destination_opened"),
    DESTINATION_DIRECT_FORBIDDEN(origin = "restrictions_destination_direct_forbidden"),
    DESTINATION_QUARANTINE(origin = "restrictions_destination_quarantine"),
}
