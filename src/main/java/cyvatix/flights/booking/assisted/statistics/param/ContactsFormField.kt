/*
 * Public serializable enum of contact form fields, encoded as email or phone.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContactsFormField {
    @SerialName("email")
    EMAIL,

    @SerialName("phone")
    PHONE,
}
