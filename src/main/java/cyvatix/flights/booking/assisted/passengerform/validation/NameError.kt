/*
 * A name fails when empty, or carrying the alphabet it broke.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

sealed class NameError {
    object NameEmptyError : NameError()
    data class NameInvalidCharacterError(val validatorType: NameValidatorType) : NameError()
}
