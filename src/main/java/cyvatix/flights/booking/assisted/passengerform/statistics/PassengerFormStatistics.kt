/*
 * Turns the passenger form's actions into analytics events for the shared booking statistics
 * tracker. Each track method reads the document fields from the model it is given and maps the
 * form's document type to the booking params' type. It then adds the passenger's index and booking
 * passenger type. The invalid-form event also carries a map from each failing field to a coarse
 * error kind.
 */
package cyvatix.flights.booking.assisted.passengerform.statistics

import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberError
import cyvatix.flights.booking.assisted.passengerform.validation.NameError
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidationErrors
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataClearedEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataFilledEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataInvalidEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataSavedEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataScanDocumentErrorEvent
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataClearedSource
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataFilledSource
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataSavedSource
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataScanDocumentError
import cyvatix.flights.booking.assisted.statistics.param.PassengerFormField
import cyvatix.flights.booking.assisted.statistics.param.ValidationError

/**
 * The passenger form's events, each with the passenger's index and type (from the booking params)
 * and the document type and nationality the form holds.
 */
class PassengerFormStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
    private val passengerIndex: Int,
    private val bookingParamsRepository: BookingParamsRepository
) {

    /**
     * Looked up on each event rather than kept, so it follows the current booking params. Those
     * params must hold a passenger at passengerIndex, or the list access throws
     * IndexOutOfBoundsException.
     */
    private val passengerType: BookParams.PassengerType
        get() = bookingParamsRepository.getBookingParams().passengers[passengerIndex].type

    /**
     * with makes documentFields the receiver, so nationality and documentType() inside read the
     * form's current fields.
     */
    fun trackPassengerDataSaved(model: PassengerFormModel) = with(model.documentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataSavedEvent(passengerIndex, passengerType, documentType(), nationality.code, PassengerDataSavedSource.SAVE_BUTTON)
        )
    }

    fun trackPassengerDataCleared(model: PassengerFormModel) = with(model.documentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataClearedEvent(passengerIndex, passengerType, documentType(), nationality.code, PassengerDataClearedSource.CLEAR_FORM_BUTTON)
        )
    }

    /**
     * Unlike save and clear, the source is passed in, so this one method serves each way the form
     * can be filled.
     */
    fun trackPassengerDataFilled(model: PassengerFormModel, source: PassengerDataFilledSource) = with(model.documentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataFilledEvent(passengerIndex, passengerType, documentType(), nationality.code, source)
        )
    }

    /**
     * The failure kind comes from the caller and is sent with the document type and nationality
     * the form holds at that moment.
     */
    fun trackScanDocumentError(model: PassengerFormModel, error: PassengerDataScanDocumentError) = with(model.documentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataScanDocumentErrorEvent(passengerIndex, passengerType, documentType(), nationality.code, error)
        )
    }

    /**
     * listOfNotNull drops the fields that have no error. A form failing only on an empty last name
     * and a wrong-length birth date gives LAST_NAME to EMPTY and BIRTH_DATE to INVALID_LENGTH. Any
     * gender error is reported as EMPTY without its value being inspected.
     */
    fun trackPassengerDataInvalid(model: PassengerFormModel, errors: PassengerFormValidationErrors) = with(model.documentFields) {
        val fieldErrors = listOfNotNull(
            errors.lastNameError?.let { PassengerFormField.LAST_NAME to it.param() },
            errors.firstNameError?.let { PassengerFormField.FIRST_NAME to it.param() },
            errors.secondNameError?.let { PassengerFormField.SECOND_NAME to it.param() },
            errors.birthDateError?.let { PassengerFormField.BIRTH_DATE to it.param() },
            errors.genderError?.let { PassengerFormField.GENDER to ValidationError.EMPTY },
            errors.documentNumberError?.let { PassengerFormField.DOCUMENT_NUMBER to it.param() },
            errors.documentExpirationDateError?.let { PassengerFormField.DOCUMENT_EXPIRATION_DATE to it.param() }
        ).toMap()
        // Each field is listed once above, so the map holds at most one error kind per field.
        assistedBookingStatistics.trackEvent(
            PassengerDataInvalidEvent(passengerIndex, passengerType, documentType(), nationality.code, fieldErrors)
        )
    }

    /**
     * Maps one-to-one by constant. Without else, a new form document type fails to compile here
     * until it is mapped.
     */
    private fun PassengerFormModel.DocumentFields.documentType(): BookParams.DocumentType = when (documentType) {
        PassengerFormModel.DocumentType.RUSSIAN_PASSPORT -> BookParams.DocumentType.RUSSIAN_PASSPORT
        PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> BookParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT
        PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> BookParams.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
        PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT -> BookParams.DocumentType.NON_RUSSIAN_PASSPORT
        PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT -> BookParams.DocumentType.UNKNOWN_DOCUMENT
    }

    /**
     * Reduces a name error to a coarse kind; any data carried by the error matched with is is not
     * passed on.
     */
    private fun NameError.param() = when (this) {
        NameError.NameEmptyError -> ValidationError.EMPTY
        is NameError.NameInvalidCharacterError -> ValidationError.INVALID_CHARACTER
    }

    /**
     * Both age-mismatch variants, too old and too young, become AGE_NOT_MATCH_PASSENGER_TYPE, and
     * the age bound they carry is not sent.
     */
    private fun BirthDateError.param() = when (this) {
        BirthDateError.BirthDateEmptyError -> ValidationError.EMPTY
        BirthDateError.BirthDateInvalidLengthError -> ValidationError.INVALID_LENGTH
        BirthDateError.BirthDateIncorrectError -> ValidationError.INCORRECT
        BirthDateError.AgeNotAllowedForBirthCertificate -> ValidationError.AGE_NOT_ALLOWED_FOR_DOCUMENT
        is BirthDateError.AgeNotMatchPassengerType -> ValidationError.AGE_NOT_MATCH_PASSENGER_TYPE
    }

    /**
     * An invalid number reports as INCORRECT, the same kind used for a wrongly formed date.
     */
    private fun DocumentNumberError.param() = when (this) {
        DocumentNumberError.DocumentNumberEmptyError -> ValidationError.EMPTY
        is DocumentNumberError.DocumentNumberInvalidError -> ValidationError.INCORRECT
    }

    private fun DocumentExpirationDateError.param() = when (this) {
        DocumentExpirationDateError.DocumentExpirationDateEmptyError -> ValidationError.EMPTY
        DocumentExpirationDateError.DocumentExpirationDateInvalidLengthError -> ValidationError.INVALID_LENGTH
        DocumentExpirationDateError.DocumentExpirationDateIncorrectError -> ValidationError.INCORRECT
        // Expired today and expired by the flight date both report as EXPIRED.
        DocumentExpirationDateError.DocumentExpirationDateExpiredNowError,
        DocumentExpirationDateError.DocumentExpirationDateExpiredOnFlightError -> ValidationError.EXPIRED
    }
}
