package cyvatix.flights.booking.assisted.payment.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalService
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.domain.model.Ssr

/** The extras booked on the order as the special service requests added to it before paying. */
object SsrMapper {

    /** A bag names its passenger and segment; its id is its allowance's code. */
    fun Ssr(baggage: SegmentAdditionalBaggageItemModel): Ssr = Ssr(
        code = when (baggage.baggageInfo.type) {
            BaggageType.CHECKED_BAGGAGE -> AdditionalFeatures.SsrCode.BAGGAGE
            BaggageType.CARRY_ON_BAGGAGE -> AdditionalFeatures.SsrCode.HAND_BAGGAGE
        },
        id = baggage.baggageInfo.allowance.code,
        price = baggage.price,
        passengerIndex = baggage.passengerIndex,
        segmentIndex = baggage.segmentIndex,
    )

    fun Ssr(service: AdditionalService): Ssr = Ssr(
        code = service.ssrCode,
        id = service.id,
        price = service.price,
    )

    fun Ssr(insurance: Insurance): Ssr = Ssr(
        code = insurance.ssrCode,
        id = insurance.id,
        price = insurance.price,
    )
}
