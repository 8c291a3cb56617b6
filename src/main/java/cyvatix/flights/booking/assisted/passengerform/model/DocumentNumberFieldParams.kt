/*
 * Holds the display settings for one document-number field on the passenger form: a label string
 * resource, an input mask and a placeholder. The companion object offers a fixed instance per
 * document kind, so callers choose one by document type rather than building their own.
 */
package cyvatix.flights.booking.assisted.passengerform.model

import androidx.annotation.StringRes
import cyvatix.flights.booking.assisted.R

data class DocumentNumberFieldParams(
    @StringRes val label: Int,
    val mask: String,
    val placeholder: String
) {

    companion object {
        /**
         * The placeholder splits 2 then 7 characters, matching the mask's two bracket groups.
         */
        val RUSSIAN_PASSPORT = DocumentNumberFieldParams(
            label = R.string.assisted_booking_passenger_form_russian_passport_number_label,
            mask = "[00] [0000000]",
            placeholder = "12 3456789"
        )

        /**
         * The placeholder splits 4 then 6 characters, matching the mask's two bracket groups.
         */
        val RUSSIAN_INTERNAL_PASSPORT = DocumentNumberFieldParams(
            label = R.string.assisted_booking_passenger_form_russian_internal_passport_number_label,
            mask = "[0000] [000000]",
            placeholder = "1234 567890"
        )

        val RUSSIAN_BIRTH_CERTIFICATE = DocumentNumberFieldParams(
            label = R.string.assisted_booking_passenger_form_russian_birth_certificate_number_label,
            mask = "",
            placeholder = "VII-МЮ961147"
        )

        val NON_RUSSIAN_PASSPORT = DocumentNumberFieldParams(
            label = R.string.assisted_booking_passenger_form_non_russian_passport_number_label,
            mask = "",
            placeholder = ""
        )

        val UNKNOWN_DOCUMENT = DocumentNumberFieldParams(
            label = R.string.assisted_booking_passenger_form_unknown_document_number_label,
            mask = "",
            placeholder = ""
        )
    }
}
