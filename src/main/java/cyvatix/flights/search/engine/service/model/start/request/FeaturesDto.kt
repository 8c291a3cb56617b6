/*
 * A serializable set of optional feature flags for a search request; each flag decodes as null
 * when the input omits it, which leaves its meaning to the receiver.
 */
package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
internal data class FeaturesDto(
    val assisted: Boolean? = null,
    val tourTickets: Boolean? = null,
    val brandTicket: Boolean? = null,
    val badges: Boolean? = null,
    val prerollQuestion: Boolean? = null,
    val creditPartner: Boolean? = null,
    val topFilters: Boolean? = null,
    val directFlights: Boolean? = null
) {
    internal companion object
}
