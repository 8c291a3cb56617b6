package cyvatix.flights.search.engine.service.model.start.response.features

import kotlinx.serialization.Serializable

/** A partner that offers credit for the tickets, as the start of a search names it. */
@Serializable
internal data class CreditPartnerDto(val name: String? = null)
