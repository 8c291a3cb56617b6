/*
 * Builds the additional-baggage screen model from booking init data. Each ticket segment becomes a
 * segment info with city names. Each offered baggage, hand baggages first and then checked ones,
 * becomes a per-segment baggage model. Already added items pass through unchanged. The functions
 * share names with the types they build: calls written with named arguments reach the
 * constructors, and positional calls reach these mapper functions.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageInfoModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentAdditionalBaggageModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentInfoModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.BaggageType

object AdditionalBaggageModelMapper {

    fun AdditionalBaggageModel(
        initData: AssistedBookingInitData,
        airports: Map<String, AssistedBookingInitParams.Airport>,
        addedBaggageItems: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>
    ): AdditionalBaggageModel =
        with(initData) {
            // Segment indexes come from list position, so they start at 0 and follow ticket order;
            // the baggage conditions compare offers and added items against these same indexes.
            AdditionalBaggageModel(
                segments = ticket.segments.mapIndexed { index, segment -> SegmentInfoModel(index, segment, airports) },
                baggages = (additionalFeatures.handBaggages + additionalFeatures.baggages)
                    .map { baggage -> SegmentAdditionalBaggageModel(baggage) },
                addedBaggageItems = addedBaggageItems
            )
        }

    /**
     * The SSR code maps to a type: hand baggage becomes carry-on, and baggage becomes checked. Any
     * other code throws IllegalArgumentException, which aborts the whole AdditionalBaggageModel
     * build.
     */
    fun SegmentAdditionalBaggageModel(baggage: AdditionalFeatures.AdditionalBaggage): SegmentAdditionalBaggageModel =
        with(baggage) {
            SegmentAdditionalBaggageModel(
                segmentIndex = segmentIndex,
                baggageInfo = AdditionalBaggageInfoModel(
                    type = when (code) {
                        AdditionalFeatures.SsrCode.HAND_BAGGAGE -> BaggageType.CARRY_ON_BAGGAGE
                        AdditionalFeatures.SsrCode.BAGGAGE -> BaggageType.CHECKED_BAGGAGE
                        else -> throw IllegalArgumentException("Baggage code is unknown")
                    },
                    allowance = allowance
                ),
                passengerIndex = passengerIndex,
                prices = prices
            )
        }

    /**
     * A city name falls back to the raw airport code when the airports map has no entry for it.
     * Departure comes from the first flight and arrival from the last, so a connecting segment
     * shows its end points. flights must not be empty, because first() and last() throw
     * NoSuchElementException otherwise.
     */
    fun SegmentInfoModel(
        segmentIndex: Int,
        segment: AssistedBookingInitData.Ticket.Segment,
        airports: Map<String, AssistedBookingInitParams.Airport>
    ): SegmentInfoModel =
        SegmentInfoModel(
            segmentIndex = segmentIndex,
            arrivalCity = segment.flights.last().arrival.let { airportCode ->
                airports[airportCode]?.cityName ?: airportCode
            },
            departureCity = segment.flights.first().departure.let { airportCode ->
                airports[airportCode]?.cityName ?: airportCode
            }
        )
}
