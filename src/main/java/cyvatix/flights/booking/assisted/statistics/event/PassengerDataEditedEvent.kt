/*
 * Builds the analytics event for one edit of a passenger form field. It uses Snowplow event
 * "edited", category "passenger_data", and the edited field's serial name as the third Snowplow
 * argument. The passenger and document mappings repeat those of the other passenger_data events,
 * so a changed label must be changed in each file.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams.DocumentType
import cyvatix.flights.booking.assisted.domain.model.BookParams.PassengerType
import cyvatix.flights.booking.assisted.statistics.param.PassengerFormField
import cyvatix.flights.booking.assisted.statistics.param.ValidationError
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Both "invalid" and "validation_error" come from validationError. With the default null, the map
 * holds false and a null value. Otherwise it holds true and the error encoded as a JSON string by
 * the default Json instance.
 */
class PassengerDataEditedEvent(
    passengerIndex: Int,
    passengerType: PassengerType,
    documentType: DocumentType,
    nationality: String,
    field: PassengerFormField,
    isValueChanged: Boolean,
    validationError: ValidationError? = null
) : AssistedBookingEvent(
    immediatelySendEnabled = true,
    params = mapOf(
        "passenger_index" to passengerIndex,
        "passenger_type" to when (passengerType) {
            /**
             * This when is used as an expression, so it must cover every PassengerType entry.
             * Adding an entry stops compilation here until a label is chosen.
             */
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
        "value_changed" to isValueChanged,
        "invalid" to (validationError != null),
        "validation_error" to validationError?.let { Json.encodeToString(it) }
    ),
    TrackingSystemData.Snowplow(
        "edited",
        "passenger_data",
        // Serial name of the enum entry
        serializer<PassengerFormField>().descriptor.getElementName(field.ordinal)
    )
)
