/*
 * The reasons DocumentExpirationDateValidator rejects an expiry: required but empty, not ten
 * characters, no real date, passed by today, or passed before the flight.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

sealed class DocumentExpirationDateError {
    object DocumentExpirationDateEmptyError : DocumentExpirationDateError()
    object DocumentExpirationDateInvalidLengthError : DocumentExpirationDateError()
    object DocumentExpirationDateIncorrectError : DocumentExpirationDateError()
    object DocumentExpirationDateExpiredNowError : DocumentExpirationDateError()
    object DocumentExpirationDateExpiredOnFlightError : DocumentExpirationDateError()
}
