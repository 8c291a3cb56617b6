/*
 * Classifies a birth date into a passenger type by whole years of age, using the same bounds
 * BirthDateValidator checks.
 */
package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.PassengerType
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateValidator
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/** The passenger type of a person born on [birthDate], by the age today. */
internal object GetPassengerTypeByBirthDateUseCase {

    operator fun invoke(birthDate: LocalDate, today: LocalDate = LocalDate.now()): PassengerType {
        // Whole years only, so a person who turns 2 tomorrow is still 1 and INFANT.
        val age = ChronoUnit.YEARS.between(birthDate, today)
        // The age here is taken at today by default, while BirthDateValidator measures it at the
        // flight date; the two differ when a birthday falls in between.
        return when {
            age < BirthDateValidator.CHILD_AGE -> PassengerType.INFANT
            age < BirthDateValidator.ADULT_AGE -> PassengerType.CHILDREN
            else -> PassengerType.ADULT
        }
    }
}
