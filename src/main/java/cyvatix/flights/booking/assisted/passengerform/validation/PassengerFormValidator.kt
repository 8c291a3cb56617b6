/*
 * Runs each field validator once on the form's document fields and gathers every result, so all
 * failing fields are reported together rather than only the first. The document type picks the
 * name alphabet and which optional fields apply. The birth date and the expiry are both judged
 * against the model's flightDateTo and the caller's today.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability
import org.threeten.bp.LocalDate

/** Checks every field of the form by the rules of its document type and passenger type. */
object PassengerFormValidator {

    fun validate(model: PassengerFormModel, today: LocalDate): PassengerFormValidationErrors {
        val fields = model.documentFields
        val documentType = fields.documentType
        // Last, first and second names share one alphabet, taken from the document type.
        val nameValidatorType = documentType.nameValidatorType
        // Last and first names use the default isRequired = true, so a blank one is always
        // NameEmptyError.
        return PassengerFormValidationErrors(
            lastNameError = NameValidator.validate(fields.lastName, nameValidatorType),
            firstNameError = NameValidator.validate(fields.firstName, nameValidatorType),
            secondNameError = if (documentType.secondNameAvailability == DocumentFieldAvailability.NOT_AVAILABLE) {
                // A document without a second name field never reports one, whatever the field
                // holds.
                null
            } else {
                // An optional second name may stay blank; only REQUIRED turns a blank one into
                // NameEmptyError.
                NameValidator.validate(
                    fields.secondName,
                    nameValidatorType,
                    isRequired = documentType.secondNameAvailability == DocumentFieldAvailability.REQUIRED
                )
            },
            birthDateError = BirthDateValidator.validate(
                fields.birthDate,
                model.passengerType,
                documentType,
                model.flightDateTo,
                today
            ),
            genderError = GenderValidator.validate(fields.gender),
            documentNumberError = DocumentNumberValidator.validate(fields.documentNumber, documentType),
            documentExpirationDateError = DocumentExpirationDateValidator.validate(
                fields.documentExpirationDate,
                documentType.expirationDateAvailability,
                model.flightDateTo,
                today
            )
        )
    }
}
