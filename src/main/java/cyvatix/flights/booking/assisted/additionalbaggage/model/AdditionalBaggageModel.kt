package cyvatix.flights.booking.assisted.additionalbaggage.model

/**
 * The ticket's segments, the baggage offered on them and the pieces added so far.
 */
data class AdditionalBaggageModel(
    val segments: List<SegmentInfoModel>,
    val baggages: List<SegmentAdditionalBaggageModel>,
    val addedBaggageItems: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>,
)
