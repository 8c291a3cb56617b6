/*
 * Flattens a paid order's special service request into SsrParams for the payment submit event,
 * folding the domain SSR codes into AdditionalServiceCode values.
 */
package cyvatix.flights.booking.assisted.statistics.internal.mapper

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.statistics.internal.model.SsrParams
import cyvatix.flights.booking.assisted.statistics.param.AdditionalServiceCode

internal object SsrParamsMapper {

    /**
     * Checked and hand baggage are both sent as baggage.
     */
    fun SsrParams(ssr: Ssr): SsrParams {
        // The when has no else branch, so a new SsrCode constant stops compilation here until it
        // is given a code. Passenger and segment indices pass through as they are, null included.
        return SsrParams(
            code = when (ssr.code) {
                AdditionalFeatures.SsrCode.BAGGAGE,
                AdditionalFeatures.SsrCode.HAND_BAGGAGE -> AdditionalServiceCode.BAGGAGE
                AdditionalFeatures.SsrCode.INSURANCE -> AdditionalServiceCode.INSURANCE
                AdditionalFeatures.SsrCode.ADDITIONAL_SERVICE -> AdditionalServiceCode.ADDITIONAL_SERVICE
            },
            id = ssr.id,
            price = ssr.price.value,
            currency = ssr.price.currencyCode,
            passengerIndex = ssr.passengerIndex,
            segmentIndex = ssr.segmentIndex,
        )
    }
}
