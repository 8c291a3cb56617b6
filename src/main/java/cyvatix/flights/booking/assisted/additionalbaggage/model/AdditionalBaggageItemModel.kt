package cyvatix.flights.booking.assisted.additionalbaggage.model

import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.util.plus
import kotlinx.serialization.Serializable

/** A bag chosen (or offered) for one passenger: on one segment, or on all of them. */
@Serializable
sealed class AdditionalBaggageItemModel {
    abstract val baggageInfo: AdditionalBaggageInfoModel
    abstract val passengerIndex: Int
    abstract val price: Price

    @Serializable
    data class SegmentAdditionalBaggageItemModel(
        override val baggageInfo: AdditionalBaggageInfoModel,
        override val passengerIndex: Int,
        val segmentIndex: Int,
        override val price: Price,
    ) : AdditionalBaggageItemModel()

    /** The same bag on every segment; its price is the segments' prices together. */
    @Serializable
    data class AllSegmentsAdditionalBaggageItemModel(
        val items: List<SegmentAdditionalBaggageItemModel>,
    ) : AdditionalBaggageItemModel() {
        override val baggageInfo: AdditionalBaggageInfoModel get() = items.first().baggageInfo
        override val passengerIndex: Int get() = items.first().passengerIndex
        override val price: Price get() = items.map { it.price }.reduce { acc, price -> acc + price }
    }
}
