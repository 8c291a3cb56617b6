/*
 * The only gender error: no gender was chosen.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

sealed class GenderError {
    object GenderEmptyError : GenderError()
}
