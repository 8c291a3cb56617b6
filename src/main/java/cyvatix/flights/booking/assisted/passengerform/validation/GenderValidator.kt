/*
 * A gender passes when any value is chosen; only null is an error.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Gender

object GenderValidator {

    fun validate(gender: Gender?): GenderError? = if (gender == null) GenderError.GenderEmptyError else null
}
