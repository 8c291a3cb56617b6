/*
 * Holds the passenger form's state as an immutable value and derives what the screen needs from
 * it: the allowed document types, the profile documents still on offer, how the name and number
 * fields look, and whether saving to the profile is offered. Derived values are getters, so each
 * read recomputes from the current documentFields; a change is made by copying the model. The
 * nested enums carry per-document rules, such as which optional fields apply and which alphabet
 * names are checked in.
 */
package cyvatix.flights.booking.assisted.passengerform.model

import androidx.annotation.StringRes
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.usecase.GetAvailableDocumentTypesUseCase
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorType
import cyvatix.shared.places.CountryCode
import org.threeten.bp.LocalDate

/**
 * The passenger form: the passenger's type, the fields typed so far, the nationalities and the
 * profile's documents to pick from, and the route the documents must fit.
 */
data class PassengerFormModel(
    val passengerType: PassengerType,
    val documentFields: DocumentFields,
    val nationalities: List<Nationality>,
    val userDocuments: List<Document>,
    val isLoggedIn: Boolean,
    val isTicketDocumentSwitchEnabled: Boolean,
    val flightCountries: Set<CountryCode>,
    val flightDateTo: LocalDate
) {

    /** The document types the chosen nationality may travel this route with, the default first. */
    val availableDocumentTypes: Set<DocumentType>
        get() = GetAvailableDocumentTypesUseCase(passengerType, documentFields.nationality, flightCountries)

    /** The profile's documents, but the one the form already holds. */
    val availableUserDocuments: List<Document>
        get() = userDocuments.filter { document -> document.documentNumber != documentFields.documentNumber }

    /**
     * Follows the alphabet rule of the chosen document type. A Russian passport gives Latin labels
     * with IVANOV samples; an internal passport gives Cyrillic ones.
     */
    val passengerNameFieldParams: PassengerNameFieldParams
        get() = PassengerNameFieldParams.of(documentFields.documentType.nameValidatorType)

    /**
     * The when lists each document type without else, so adding a type fails to compile until it
     * gets number-field params.
     */
    val documentNumberFieldParams: DocumentNumberFieldParams
        get() = when (documentFields.documentType) {
            DocumentType.RUSSIAN_PASSPORT -> DocumentNumberFieldParams.RUSSIAN_PASSPORT
            DocumentType.RUSSIAN_INTERNAL_PASSPORT -> DocumentNumberFieldParams.RUSSIAN_INTERNAL_PASSPORT
            DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> DocumentNumberFieldParams.RUSSIAN_BIRTH_CERTIFICATE
            DocumentType.NON_RUSSIAN_PASSPORT -> DocumentNumberFieldParams.NON_RUSSIAN_PASSPORT
            DocumentType.UNKNOWN_DOCUMENT -> DocumentNumberFieldParams.UNKNOWN_DOCUMENT
        }

    /** Only a signed-in user has a profile to keep the passenger in. */
    val isSavePassengerDataAvailable: Boolean
        get() = isLoggedIn

    /**
     * The checkbox's initial state follows the ticket-document switch only; whether the box is
     * offered at all is isSavePassengerDataAvailable.
     */
    val isSavePassengerDataChecked: Boolean
        get() = isTicketDocumentSwitchEnabled

    /**
     * The fields as typed. Dates stay strings in the form's text format until validation parses
     * them, and gender is null until chosen. The empty-string defaults are what clear() falls back
     * to.
     */
    data class DocumentFields(
        val nationality: Nationality,
        val documentType: DocumentType,
        val documentNumber: String = "",
        val documentExpirationDate: String = "",
        val lastName: String = "",
        val firstName: String = "",
        val secondName: String = "",
        val gender: Gender? = null,
        val birthDate: String = ""
    ) {
        /** The typed fields emptied; the nationality and the document type stay. */
        fun clear(): DocumentFields = DocumentFields(nationality = nationality, documentType = documentType)
    }

    /**
     * A profile document with dates already parsed; the expiration date and the second name may be
     * absent. documentNumber is what availableUserDocuments compares against the form's number,
     * and what DocumentsAdapter uses as a row's identity.
     */
    data class Document(
        val documentType: DocumentType,
        val documentNumber: String,
        val documentExpirationDate: LocalDate?,
        val nationality: Nationality,
        val firstName: String,
        val secondName: String?,
        val lastName: String,
        val gender: Gender,
        val birthDate: LocalDate
    )

    /**
     * code is the value the statistics report as the nationality.
     */
    data class Nationality(
        val name: String,
        val code: String
    )

    /**
     * Whether a field must be filled, may be left empty, or does not apply to a document type.
     */
    enum class DocumentFieldAvailability { REQUIRED, OPTIONAL, NOT_AVAILABLE }

    /**
     * Each constant fixes its label, its second-name and expiration-date rules, and the alphabet
     * its names are checked in. documentNumberFieldParams and the statistics mapping also switch
     * on these constants.
     */
    enum class DocumentType(
        @StringRes val string: Int,
        val secondNameAvailability: DocumentFieldAvailability,
        val expirationDateAvailability: DocumentFieldAvailability,
        val nameValidatorType: NameValidatorType
    ) {
        RUSSIAN_PASSPORT(
            R.string.assisted_booking_document_type_passport,
            DocumentFieldAvailability.NOT_AVAILABLE,
            DocumentFieldAvailability.REQUIRED,
            NameValidatorType.LATIN_NAME
        ),
        /**
         * Shares its field rules with the birth certificate below; the two differ in label and
         * number format.
         */
        RUSSIAN_INTERNAL_PASSPORT(
            R.string.assisted_booking_document_type_russian_internal_passport,
            DocumentFieldAvailability.OPTIONAL,
            DocumentFieldAvailability.NOT_AVAILABLE,
            NameValidatorType.CYRILLIC_NAME
        ),
        /**
         * BirthDateValidator takes this document only for an age under 14 on the flight date.
         */
        RUSSIAN_BIRTH_CERTIFICATE(
            R.string.assisted_booking_document_type_birth_certificate,
            DocumentFieldAvailability.OPTIONAL,
            DocumentFieldAvailability.NOT_AVAILABLE,
            NameValidatorType.CYRILLIC_NAME
        ),
        NON_RUSSIAN_PASSPORT(
            R.string.assisted_booking_document_type_foreign_passport,
            DocumentFieldAvailability.NOT_AVAILABLE,
            DocumentFieldAvailability.OPTIONAL,
            NameValidatorType.LATIN_NAME
        ),
        /**
         * The fallback type accepts both alphabets and leaves both the second name and the
         * expiration date optional.
         */
        UNKNOWN_DOCUMENT(
            R.string.assisted_booking_document_type_unknown,
            DocumentFieldAvailability.OPTIONAL,
            DocumentFieldAvailability.OPTIONAL,
            NameValidatorType.LATIN_CYRILLIC_NAME
        )
    }

    enum class Gender(@StringRes val string: Int) {
        MALE(R.string.assisted_booking_gender_male),
        FEMALE(R.string.assisted_booking_gender_female)
    }

    /**
     * These types match BirthDateValidator's age bands: INFANT under 2, CHILDREN from 2 to under
     * 12, ADULT from 12.
     */
    enum class PassengerType(@StringRes val string: Int) {
        ADULT(R.string.assisted_booking_passenger_type_adult),
        CHILDREN(R.string.assisted_booking_passenger_type_children),
        INFANT(R.string.assisted_booking_passenger_type_infants)
    }
}
