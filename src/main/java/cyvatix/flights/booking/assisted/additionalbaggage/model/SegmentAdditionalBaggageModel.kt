package cyvatix.flights.booking.assisted.additionalbaggage.model

import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * A baggage offer for one passenger on one segment: the n-th piece costs prices[n].
 */
data class SegmentAdditionalBaggageModel(
    val segmentIndex: Int,
    val baggageInfo: AdditionalBaggageInfoModel,
    val passengerIndex: Int,
    val prices: List<Price>,
)
