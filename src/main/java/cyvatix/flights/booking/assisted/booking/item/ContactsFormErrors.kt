/*
 * Holds the error flags for the contacts form's email and phone inputs.
 */
package cyvatix.flights.booking.assisted.booking.item

internal data class ContactsFormErrors(
    val emailError: Boolean,
    val phoneNumberError: Boolean
)
