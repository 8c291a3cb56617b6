/*
 * One nullable error per form field; null means the field passed.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

data class PassengerFormValidationErrors(
    val lastNameError: NameError? = null,
    val firstNameError: NameError? = null,
    val secondNameError: NameError? = null,
    val birthDateError: BirthDateError? = null,
    val genderError: GenderError? = null,
    val documentNumberError: DocumentNumberError? = null,
    val documentExpirationDateError: DocumentExpirationDateError? = null
) {
    /**
     * Equality with the all-null default instance compares all seven properties, so any single
     * error makes this false.
     */
    val isEmpty: Boolean
        get() = this == PassengerFormValidationErrors()
}
