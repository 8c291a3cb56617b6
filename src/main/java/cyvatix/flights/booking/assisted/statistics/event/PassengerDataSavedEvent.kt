/*
 * Builds the analytics event reported when passenger data is saved, with Snowplow event "saved",
 * category "passenger_data" and immediatelySendEnabled true. Its params match those of the cleared
 * and filled events, except that "source" holds the serial name of a PassengerDataSavedSource
 * entry.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams.DocumentType
import cyvatix.flights.booking.assisted.domain.model.BookParams.PassengerType
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataSavedSource
import kotlinx.serialization.serializer

/**
 * The source label is the entry's serial name, so a SerialName on the enum entry, if present,
 * decides the reported value. Without one, renaming the Kotlin entry changes what is reported.
 */
class PassengerDataSavedEvent(
    passengerIndex: Int,
    passengerType: PassengerType,
    documentType: DocumentType,
    nationality: String,
    source: PassengerDataSavedSource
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
        "source" to serializer<PassengerDataSavedSource>().descriptor.getElementName(source.ordinal)
    ),
    TrackingSystemData.Snowplow(
        event = "saved",
        category = "passenger_data"
    )
)
