/*
 * Enumerates optional search features, each tied to a lower-case snake-case name held in a private
 * property that only the enum itself can read.
 */
package cyvatix.flights.search.engine.model.request

enum class SearchFeature(private val originName: String) {
    ASSISTED(originName = "assisted"),
    BADGES(originName = "badges"),
    BRAND_TICKET(originName = "brand_ticket"),
    CREDIT_PARTNER(originName = "credit_partner"),
    DIRECT_FLIGHTS(originName = "direct_flights"),
    PREROLL_QUESTION(originName = "preroll_question"),
    TOP_FILTERS(originName = "top_filters"),
    TOUR_TICKETS(originName = "tour_tickets");
}
