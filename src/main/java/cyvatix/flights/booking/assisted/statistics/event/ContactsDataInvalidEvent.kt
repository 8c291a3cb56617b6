/*
 * Builds the Snowplow event invalid/contacts_data when the contacts form fails validation,
 * reporting the error message for each field.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.ContactsFormField
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The field-to-message map is encoded as a single JSON object string, and error_type is always
 * validation_error.
 */
class ContactsDataInvalidEvent(errors: Map<ContactsFormField, String>) : AssistedBookingEvent(
    autocollectParams = true,
    params = mapOf(
        "error_type" to "validation_error",
        "errors" to Json.encodeToString(errors)
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "invalid",
        entity = "contacts_data"
    )
)
