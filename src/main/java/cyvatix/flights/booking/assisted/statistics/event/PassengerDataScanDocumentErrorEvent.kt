/*
 * Builds the analytics event for a document scan error on the passenger form, with Snowplow event
 * "error", category "passenger_data" and "scan_document" as the third argument. Unlike the other
 * passenger_data events in these files, it passes immediatelySendEnabled as false.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams.DocumentType
import cyvatix.flights.booking.assisted.domain.model.BookParams.PassengerType
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataScanDocumentError
import kotlinx.serialization.serializer

/**
 * The failure goes under the key "error" as the serial name of the PassengerDataScanDocumentError
 * entry, looked up in the serializer descriptor by ordinal. The other params use the same mappings
 * as the other passenger events.
 */
class PassengerDataScanDocumentErrorEvent(
    passengerIndex: Int,
    passengerType: PassengerType,
    documentType: DocumentType,
    nationality: String,
    error: PassengerDataScanDocumentError
) : AssistedBookingEvent(
    immediatelySendEnabled = false,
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
        "error" to serializer<PassengerDataScanDocumentError>().descriptor.getElementName(error.ordinal)
    ),
    TrackingSystemData.Snowplow(
        "error",
        "passenger_data",
        "scan_document"
    )
)
