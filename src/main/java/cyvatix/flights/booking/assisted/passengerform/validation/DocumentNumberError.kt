/*
 * A document number fails when empty after trimming, or, carrying its type, when its pattern
 * fails.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel

sealed class DocumentNumberError {
    object DocumentNumberEmptyError : DocumentNumberError()
    data class DocumentNumberInvalidError(val documentType: PassengerFormModel.DocumentType) : DocumentNumberError()
}
