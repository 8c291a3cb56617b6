/*
 * Holds the fare selector's view data: one fare with its relative price and a list of attributes,
 * each either baggage or a service with its own availability. The fragment renders the first kind
 * as baggage rows and the second as service rows. The header shows the price difference unless the
 * fare is selected.
 */
package cyvatix.flights.booking.assisted.fareselector.model

import cyvatix.flights.booking.assisted.domain.model.BaggageAllowance
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * One fare of the fare selector: its price is given relative to the selected fare.
 */
data class FareModel(
    val id: String,
    val name: String,
    val selected: Boolean,
    val priceDifference: Price,
    val attributes: List<FareAttributeModel>,
) {

    sealed class FareAttributeModel {

        data class FareBaggageModel(
            val type: BaggageType,
            val availability: FareBaggageAvailabilityModel,
        ) : FareAttributeModel()

        data class FareServiceModel(
            val type: FareServiceType,
            val availability: FareServiceAvailabilityModel,
        ) : FareAttributeModel()
    }

    sealed class FareBaggageAvailabilityModel {
        data class Allowed(val allowance: BaggageAllowance) : FareBaggageAvailabilityModel()
        object NotAllowed : FareBaggageAvailabilityModel()
    }

    sealed class FareServiceAvailabilityModel {
        /**
         * Allowed may carry a value or null; the other states carry nothing.
         */
        data class Allowed(val value: String?) : FareServiceAvailabilityModel()
        object NotAllowed : FareServiceAvailabilityModel()
        object Free : FareServiceAvailabilityModel()
        object Paid : FareServiceAvailabilityModel()
        object Restrict : FareServiceAvailabilityModel()
    }

    enum class FareServiceType {
        MILES,
        REFUND,
        UPGRADE,
        CHANGING,
        CHOOSE_SEATS,
        CHILDREN_DISCOUNT,
    }
}
