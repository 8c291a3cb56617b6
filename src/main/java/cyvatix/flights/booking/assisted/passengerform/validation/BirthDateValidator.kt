package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.PassengerType
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * The birth date must be a past date whose age on the last flight's date fits the passenger type:
 * an infant is under [CHILD_AGE], a child from [CHILD_AGE] and under [ADULT_AGE], an adult from
 * [ADULT_AGE]. A birth certificate is taken only under [BIRTH_CERTIFICATE_MAX_AGE].
 */
object BirthDateValidator {

    const val CHILD_AGE = 2
    const val ADULT_AGE = 12
    const val BIRTH_CERTIFICATE_MAX_AGE = 14

    fun validate(
        birthDate: String,
        passengerType: PassengerType,
        documentType: DocumentType,
        flightDate: LocalDate,
        today: LocalDate
    ): BirthDateError? {
        if (birthDate.isEmpty()) return BirthDateError.BirthDateEmptyError
        if (birthDate.length != FORM_DATE_LENGTH) return BirthDateError.BirthDateInvalidLengthError
        val date = parseFormDate(birthDate) ?: return BirthDateError.BirthDateIncorrectError
        if (date.isAfter(today)) return BirthDateError.BirthDateIncorrectError
        val age = ChronoUnit.YEARS.between(date, flightDate).toInt()
        return when {
            passengerType == PassengerType.ADULT && age < ADULT_AGE ->
                BirthDateError.AgeNotMatchPassengerType.AgeCannotLessForPassengerType(passengerType, ADULT_AGE)
            passengerType == PassengerType.CHILDREN && age >= ADULT_AGE ->
                BirthDateError.AgeNotMatchPassengerType.AgeMustLessForPassengerType(passengerType, ADULT_AGE)
            passengerType == PassengerType.CHILDREN && age < CHILD_AGE ->
                BirthDateError.AgeNotMatchPassengerType.AgeCannotLessForPassengerType(passengerType, CHILD_AGE)
            passengerType == PassengerType.INFANT && age >= CHILD_AGE ->
                BirthDateError.AgeNotMatchPassengerType.AgeMustLessForPassengerType(passengerType, CHILD_AGE)
            documentType == DocumentType.RUSSIAN_BIRTH_CERTIFICATE && age >= BIRTH_CERTIFICATE_MAX_AGE ->
                BirthDateError.AgeNotAllowedForBirthCertificate
            else -> null
        }
    }
}
