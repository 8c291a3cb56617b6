/*
 * Builds the "invalid" passenger_data event in two shapes, both of which delegate to one primary
 * constructor that takes a ready params map. The two shapes differ in their "error_type" value and
 * in which keys they carry. Events with "not_complete" have no document type, nationality or
 * errors.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams.DocumentType
import cyvatix.flights.booking.assisted.domain.model.BookParams.PassengerType
import cyvatix.flights.booking.assisted.statistics.param.PassengerFormField
import cyvatix.flights.booking.assisted.statistics.param.ValidationError
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The map is passed through unchecked, so a caller using this constructor directly decides every
 * key and value.
 */
class PassengerDataInvalidEvent(params: Map<String, Any?>) : AssistedBookingEvent(
    immediatelySendEnabled = true,
    params = params,
    TrackingSystemData.Snowplow(
        event = "invalid",
        category = "passenger_data",
    )
) {

    /**
     * Sends only the passenger index, the passenger type label and error_type "not_complete".
     */
    constructor(passengerIndex: Int, passengerType: PassengerType) : this(
        params = mapOf(
            "passenger_index" to passengerIndex,
            "passenger_type" to when (passengerType) {
                PassengerType.ADULT -> "adult"
                PassengerType.CHILDREN -> "children"
                PassengerType.INFANT -> "infant"
            },
            "error_type" to "not_complete"
        )
    )

    /**
     * Adds error_type "validation_error" and the whole field-to-error map as one JSON string. With
     * the default Json instance, the enum keys become object keys, and an empty map is sent as
     * "{}".
     */
    constructor(
        passengerIndex: Int,
        passengerType: PassengerType,
        documentType: DocumentType,
        nationality: String,
        errors: Map<PassengerFormField, ValidationError>
    ) : this(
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
            "error_type" to "validation_error",
            "errors" to Json.encodeToString(errors)
        )
    )
}
