/*
 * Contacts and passengers are checked in one pass, so a Failure lists every problem at once. Only
 * when nothing fails is a BookParamsModel built, with trimmed contacts and the documents in
 * passenger order.
 */
package cyvatix.flights.booking.assisted.booking.validation

import cyvatix.flights.booking.assisted.booking.item.ContactsFormErrors
import cyvatix.flights.booking.assisted.booking.model.BookParamsModel
import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.booking.model.PassengerModel

/**
 * Checks the booking screen's input before it is sent: a well-formed email, a phone number of 10
 * to 15 digits (an optional leading "+", spaces, dashes and brackets allowed) and a document for
 * every passenger.
 */
object BookParamsValidator {

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s.]{2,}$")
    /**
     * Checks characters only, with "+" allowed just at the start; the digit count is checked
     * separately.
     */
    private val PHONE_CHARS = Regex("^\\+?[0-9 ()-]+$")

    fun validateBookParams(
        selectedFareId: String,
        contacts: ContactsModel,
        passengers: List<PassengerModel>,
    ): ValidateBookParamsResult {
        val contactsErrors = ContactsFormErrors(
            emailError = !isEmailValid(contacts.email),
            phoneNumberError = !isPhoneNumberValid(contacts.phoneNumber),
        )
        // Collects each passenger's own index field, not its position in the list.
        val passengerIndices = passengers.filter { it.params.document == null }.map { it.index }

        return if (contactsErrors.emailError || contactsErrors.phoneNumberError || passengerIndices.isNotEmpty()) {
            ValidateBookParamsResult.Failure(BookParamsErrors(contactsErrors, passengerIndices))
        } else {
            // checkNotNull cannot fail here, as any passenger without a document took the failure
            // branch.
            ValidateBookParamsResult.Success(
                BookParamsModel(
                    fareId = selectedFareId,
                    contacts = contacts.copy(email = contacts.email.trim(), phoneNumber = contacts.phoneNumber.trim()),
                    documents = passengers.map { checkNotNull(it.params.document) },
                )
            )
        }
    }

    fun isEmailValid(email: String): Boolean = EMAIL.matches(email.trim())

    fun isPhoneNumberValid(phoneNumber: String): Boolean {
        val phone = phoneNumber.trim()
        // "+7 (912) 345-67-89" has 11 digits and passes; "12-34" has allowed characters but only 4
        // digits.
        return PHONE_CHARS.matches(phone) && phone.count(Char::isDigit) in 10..15
    }
}
