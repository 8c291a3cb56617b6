package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability
import org.threeten.bp.LocalDate

/**
 * A document without an expiry field is not checked; an optional expiry may stay empty. A typed
 * expiry must be a whole real date, not passed today and not before the last flight's date.
 */
object DocumentExpirationDateValidator {

    fun validate(
        expirationDate: String,
        availability: DocumentFieldAvailability,
        flightDate: LocalDate,
        today: LocalDate
    ): DocumentExpirationDateError? {
        if (availability == DocumentFieldAvailability.NOT_AVAILABLE) return null
        if (expirationDate.isEmpty()) {
            return if (availability == DocumentFieldAvailability.REQUIRED) {
                DocumentExpirationDateError.DocumentExpirationDateEmptyError
            } else {
                null
            }
        }
        if (expirationDate.length != FORM_DATE_LENGTH) return DocumentExpirationDateError.DocumentExpirationDateInvalidLengthError
        val date = parseFormDate(expirationDate) ?: return DocumentExpirationDateError.DocumentExpirationDateIncorrectError
        return when {
            date.isBefore(today) -> DocumentExpirationDateError.DocumentExpirationDateExpiredNowError
            date.isBefore(flightDate) -> DocumentExpirationDateError.DocumentExpirationDateExpiredOnFlightError
            else -> null
        }
    }
}
