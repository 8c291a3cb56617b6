/*
 * Builds the analytics event reported when a passenger's form data is cleared. It hands
 * AssistedBookingEvent a fixed params map, immediatelySendEnabled set to true, and a Snowplow
 * descriptor with event "cleared" and category "passenger_data". Passenger and document types
 * become report strings through hand-written mappings, and the clearing source becomes its serial
 * name.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams.DocumentType
import cyvatix.flights.booking.assisted.domain.model.BookParams.PassengerType
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataClearedSource
import kotlinx.serialization.serializer

/**
 * Nothing is stored: each argument is turned into one params entry when the object is built.
 * passengerIndex and nationality go in unchanged, with no range check and no empty-string check.
 */
class PassengerDataClearedEvent(
    passengerIndex: Int,
    passengerType: PassengerType,
    documentType: DocumentType,
    nationality: String,
    source: PassengerDataClearedSource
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
            DocumentType.RUSSIAN_PASSPORT -> "russian_national_passport"
            DocumentType.RUSSIAN_INTERNAL_PASSPORT -> "russian_internal_passport"
            DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> "birth_certificate"
            DocumentType.NON_RUSSIAN_PASSPORT -> "passport"
            DocumentType.UNKNOWN_DOCUMENT -> "unknown"
        },
        "nationality" to nationality,
        // Serial name of the enum entry
        "source" to serializer<PassengerDataClearedSource>().descriptor.getElementName(source.ordinal)
    ),
    TrackingSystemData.Snowplow(
        event = "cleared",
        category = "passenger_data"
    )
)
