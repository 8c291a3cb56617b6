package cyvatix.flights.booking.assisted.booking.validation

import cyvatix.flights.booking.assisted.booking.item.ContactsFormErrors
import cyvatix.flights.booking.assisted.booking.model.BookParamsModel

/**
 * What [BookParamsValidator] finds: params ready to book, or the fields to mark.
 */
sealed class ValidateBookParamsResult {
    data class Success(val bookParams: BookParamsModel) : ValidateBookParamsResult()
    data class Failure(val errors: BookParamsErrors) : ValidateBookParamsResult()
}

/**
 * The contact fields in error and the indices of the passengers whose data is missing.
 */
data class BookParamsErrors internal constructor(
    internal val contacts: ContactsFormErrors,
    val passengerIndices: List<Int>,
) {
    val emailError: Boolean get() = contacts.emailError
    val phoneNumberError: Boolean get() = contacts.phoneNumberError
}
