/*
 * Mutable serializable holder for the reply to a search start, with ten nullable properties that
 * default to null so an empty instance is always valid. Three lists hold elements typed as Any,
 * which need runtime-supplied serializers. equals, hashCode and toString are written by hand
 * rather than generated, and hashCode deliberately weighs fewer properties than equals compares.
 */
package cyvatix.flights.search.engine.service.model.start.response

import cyvatix.flights.search.engine.service.model.PlacesDto
import cyvatix.flights.search.engine.service.model.start.response.features.CreditPartnerDto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal class SearchStartResponse {
    var searchId: String? = null
    var places: PlacesDto? = null
    var currencyRates: Map<String, Double>? = null
    var prerollQuestions: List<@Contextual @JvmSuppressWildcards Any>? = null
    var brandTicketCampaigns: List<@Contextual @JvmSuppressWildcards Any>? = null
    var creditPartner: CreditPartnerDto? = null
    var topFilters: CreditPartnerDto? = null
    var directFlights: List<@Contextual @JvmSuppressWildcards Any?>? = null
    var debug: SearchStartResponseDebugDto? = null
    var tags: List<@JvmSuppressWildcards String?>? = null
    /**
     * Compares all ten properties with ==, so the lists and maps compare element by element and
     * two fully empty instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchStartResponse) return false
        val that: SearchStartResponse =
            other
        if (searchId != that.searchId) return false
        if (places != that.places) return false
        if (currencyRates != that.currencyRates) return false
        if (prerollQuestions != that.prerollQuestions) return false
        if (brandTicketCampaigns != that.brandTicketCampaigns) return false
        if (creditPartner != that.creditPartner) return false
        if (topFilters != that.topFilters) return false
        if (directFlights != that.directFlights) return false
        return if (debug != that.debug) false else tags == that.tags
    }

    /**
     * Folds values with the usual 31 multiplier in declaration order, using 0 for null; with every
     * property null the result is 0.
     */
    override fun hashCode(): Int {
        var result: Int = if (searchId != null) searchId.hashCode() else 0
        // This slot for places is a constant 0, as are those for creditPartner, topFilters and
        // debug, so those four never change the hash; equal objects still hash equally because
        // equals checks more, not less.
        result = 31 * result + 0
        result =
            31 * result + (if (currencyRates != null) currencyRates.hashCode() else 0)
        result =
            31 * result + (if (prerollQuestions != null) prerollQuestions.hashCode() else 0)
        result =
            31 * result + (if (brandTicketCampaigns != null) brandTicketCampaigns.hashCode() else 0)
        result = 31 * result + 0
        result = 31 * result + 0
        result =
            31 * result + (if (directFlights != null) directFlights.hashCode() else 0)
        result = 31 * result + 0
        result = 31 * result + if (tags != null) tags.hashCode() else 0
        return result
    }

    /**
     * Plain concatenation prints null properties as "null" and nested values through their own
     * toString.
     */
    override fun toString(): String {
        return "SearchStartResponse(" +
                "searchId=" + searchId +
                ", places=" + places +
                ", currencyRates=" + currencyRates +
                ", prerollQuestions=" + prerollQuestions +
                ", brandTicketCampaigns=" + brandTicketCampaigns +
                ", creditPartner=" + creditPartner +
                ", topFilters=" + topFilters +
                ", directFlights=" + directFlights +
                ", debug=" + debug +
                ", tags=" + tags +
                ")"
    }
}
