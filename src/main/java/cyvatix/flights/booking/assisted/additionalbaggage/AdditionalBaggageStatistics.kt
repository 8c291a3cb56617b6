/*
 * Reports how the user left the baggage screen as one statistics event. Both public methods pass
 * the given pieces to the same private event and differ only in its source, SUBMIT or CLOSE. The
 * event's params hold the source's serial name and a JSON array with one entry per piece, and its
 * Snowplow data uses action "selected" and entity "baggage".
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.AssistedBookingEvent
import cyvatix.flights.booking.assisted.statistics.event.invoke
import cyvatix.flights.booking.assisted.statistics.param.AdditionalBaggageItemParams
import cyvatix.flights.booking.assisted.statistics.param.BaggageSelectedSource
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The baggage screen is left with Done ([BaggageSelectedSource.SUBMIT]) or back
 * ([BaggageSelectedSource.CLOSE]); either way the pieces on the screen are told.
 */
class AdditionalBaggageStatistics(private val assistedBookingStatistics: AssistedBookingStatistics) {

    fun trackBaggageSubmitted(baggageItems: List<SegmentAdditionalBaggageItemModel>) {
        assistedBookingStatistics.trackEvent(BaggageSelectedEvent(BaggageSelectedSource.SUBMIT, baggageItems))
    }

    fun trackBaggageClosed(baggageItems: List<SegmentAdditionalBaggageItemModel>) {
        assistedBookingStatistics.trackEvent(BaggageSelectedEvent(BaggageSelectedSource.CLOSE, baggageItems))
    }

    /**
     * The source name is read from the enum serializer's descriptor at the constant's ordinal, so
     * it is the constant's serial name (the constant name unless the enum sets another) rather
     * than a hand-written string. Each piece becomes its allowance code, segment index, passenger
     * index and price value; an empty list is encoded as "[]".
     */
    private class BaggageSelectedEvent(
        source: BaggageSelectedSource,
        baggageItems: List<SegmentAdditionalBaggageItemModel>,
    ) : AssistedBookingEvent(
        params = mapOf(
            "source" to serializer<BaggageSelectedSource>().descriptor.getElementName(source.ordinal),
            "values" to Json.encodeToString(
                baggageItems.map { item ->
                    AdditionalBaggageItemParams(
                        value = item.baggageInfo.allowance.code,
                        segmentIndex = item.segmentIndex,
                        passengerIndex = item.passengerIndex,
                        price = item.price.value,
                    )
                }
            ),
        ),
        trackingSystemData = TrackingSystemData.Snowplow(action = "selected", entity = "baggage"),
    )
}
