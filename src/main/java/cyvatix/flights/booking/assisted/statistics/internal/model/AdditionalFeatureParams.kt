package cyvatix.flights.booking.assisted.statistics.internal.model

import cyvatix.flights.booking.assisted.statistics.param.AdditionalServiceCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An insurance as the insurance events send it.
 */
@Serializable
internal data class InsuranceParams(
    val id: String,
    @SerialName("insurance_type") val insuranceType: String,
    val price: Double,
    val currency: String,
)

/**
 * An additional service as the list_ssr events send it.
 */
@Serializable
internal data class AdditionalServiceParams(
    val id: String,
    val type: String,
    val price: Double,
    val currency: String,
)

/**
 * A special service request of the paid order, as the payment submit event sends it.
 */
@Serializable
internal data class SsrParams(
    val code: AdditionalServiceCode,
    val id: String,
    val price: Double,
    val currency: String,
    @SerialName("passenger_index") val passengerIndex: Int?,
    @SerialName("segment_index") val segmentIndex: Int?,
)
