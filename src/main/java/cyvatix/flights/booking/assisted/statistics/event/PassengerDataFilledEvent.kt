/*
 * Builds the analytics event reported when passenger data is filled, with Snowplow event "filled",
 * category "passenger_data" and immediatelySendEnabled true. The fill source is reported by its
 * serial name, read from the enum serializer's descriptor at the entry's ordinal. This works
 * because enum descriptors list their elements in declaration order.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams.DocumentType
import cyvatix.flights.booking.assisted.domain.model.BookParams.PassengerType
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataFilledSource
import kotlinx.serialization.serializer

class PassengerDataFilledEvent(
    passengerIndex: Int,
    passengerType: PassengerType,
    documentType: DocumentType,
    nationality: String,
    source: PassengerDataFilledSource,
) : AssistedBookingEvent(
    immediatelySendEnabled = true,
    params = mapOf(
        "passenger_index" to passengerIndex,
        "passenger_type" to when (passengerType) {
            PassengerType.ADULT -> "adult"
            PassengerType.CHILDREN -> "children"
            PassengerType.INFANT -> "infant"
        },
        "document_type" to when (documentType) {
            // Both Russian passport types keep "russian" in their labels. NON_RUSSIAN_PASSPORT is
            // reported as plain "passport" and UNKNOWN_DOCUMENT as "unknown".
            DocumentType.RUSSIAN_PASSPORT -> "russian_national_passport"
            DocumentType.RUSSIAN_INTERNAL_PASSPORT -> "russian_internal_passport"
            DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> "birth_certificate"
            DocumentType.NON_RUSSIAN_PASSPORT -> "passport"
            DocumentType.UNKNOWN_DOCUMENT -> "unknown"
        },
        "nationality" to nationality,
        // Serial name of the enum entry
        "source" to serializer<PassengerDataFilledSource>().descriptor.getElementName(source.ordinal)
    ),
    TrackingSystemData.Snowplow(
        event = "filled",
        category = "passenger_data"
    )
)
