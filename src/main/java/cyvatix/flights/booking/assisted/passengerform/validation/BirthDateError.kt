/*
 * The ways a birth date can fail validation, as a sealed hierarchy so that a when over it must
 * handle each case. The age mismatch splits into too old and too young, and each variant carries
 * the passenger type and the bound it crosses.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel

sealed class BirthDateError {
    object BirthDateEmptyError : BirthDateError()
    object BirthDateInvalidLengthError : BirthDateError()
    object BirthDateIncorrectError : BirthDateError()
    /**
     * Checked only after the age fits the passenger type: a birth certificate holder aged 14 or
     * more on the flight date.
     */
    object AgeNotAllowedForBirthCertificate : BirthDateError()

    /** The age on the flight date does not fit [passengerType]: [age] is the bound it crosses. */
    sealed class AgeNotMatchPassengerType : BirthDateError() {
        abstract val passengerType: PassengerFormModel.PassengerType
        abstract val age: Int

        /**
         * At or over the bound: an infant aged 2 on the flight date gives INFANT with 2.
         */
        data class AgeMustLessForPassengerType(
            override val passengerType: PassengerFormModel.PassengerType,
            override val age: Int
        ) : AgeNotMatchPassengerType()

        /**
         * Under the bound: an adult aged 10 gives ADULT with 12.
         */
        data class AgeCannotLessForPassengerType(
            override val passengerType: PassengerFormModel.PassengerType,
            override val age: Int
        ) : AgeNotMatchPassengerType()
    }
}
