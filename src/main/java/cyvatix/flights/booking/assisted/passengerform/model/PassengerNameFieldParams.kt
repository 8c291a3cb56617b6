/*
 * Picks the name fields' labels and sample text from the alphabet a document's names are checked
 * in; PassengerFormModel calls of() with its document type's validator type. Labels are string
 * resource ids and placeholders are literal strings. Both are grouped in Names, so each of the
 * three name fields gets its own.
 */
package cyvatix.flights.booking.assisted.passengerform.model

import androidx.annotation.StringRes
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorType

/**
 * The name fields' labels (which alphabet they take) and sample text, by the alphabet the
 * document's names are written in.
 */
data class PassengerNameFieldParams(
    val label: Names<Int>,
    val placeholder: Names<String>
) {

    /**
     * Generic, so the same triple holds resource ids for labels and plain strings for
     * placeholders.
     */
    data class Names<T>(
        val lastName: T,
        val firstName: T,
        val secondName: T
    )

    companion object {

        /**
         * The when covers each validator type without else, so a new type fails to compile until
         * it is given params.
         */
        fun of(validatorType: NameValidatorType): PassengerNameFieldParams = when (validatorType) {
            NameValidatorType.LATIN_NAME -> PassengerNameFieldParams(
                label = Names(
                    R.string.assisted_booking_passenger_form_latin_last_name_label,
                    R.string.assisted_booking_passenger_form_latin_first_name_label,
                    R.string.assisted_booking_passenger_form_latin_second_name_label
                ),
                placeholder = Names("IVANOV", "IVAN", "IVANOVICH")
            )
            // Used by the internal passport and the birth certificate, the document types whose
            // validator is CYRILLIC_NAME.
            NameValidatorType.CYRILLIC_NAME -> PassengerNameFieldParams(
                label = Names(
                    R.string.assisted_booking_passenger_form_cyrillic_last_name_label,
                    R.string.assisted_booking_passenger_form_cyrillic_first_name_label,
                    R.string.assisted_booking_passenger_form_cyrillic_second_name_label
                ),
                placeholder = Names("ИВАНОВ", "ИВАН", "ИВАНОВИЧ")
            )
            // The mixed-alphabet case has its own labels but reuses the Latin samples, so the
            // placeholders read IVANOV, IVAN, IVANOVICH.
            NameValidatorType.LATIN_CYRILLIC_NAME -> PassengerNameFieldParams(
                label = Names(
                    R.string.assisted_booking_passenger_form_latin_cyrillic_last_name_label,
                    R.string.assisted_booking_passenger_form_latin_cyrillic_first_name_label,
                    R.string.assisted_booking_passenger_form_latin_cyrillic_second_name_label
                ),
                placeholder = Names("IVANOV", "IVAN", "IVANOVICH")
            )
        }
    }
}
