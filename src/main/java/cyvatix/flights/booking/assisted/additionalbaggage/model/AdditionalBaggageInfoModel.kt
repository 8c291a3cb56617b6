/*
 * A serializable baggage kind; equal type and allowance make pieces the same kind in the mapper
 * and the group item.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.model

import cyvatix.flights.booking.assisted.domain.model.BaggageAllowance
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalBaggageInfoModel(
    val type: BaggageType,
    val allowance: BaggageAllowance,
)
