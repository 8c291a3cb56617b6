/*
 * Builds the booking request DTO from the domain BookParams. The fare id, the contacts and each
 * passenger, in order, are copied across, and each passenger's document is converted by a nested
 * helper. BookParamsMapper does the reverse mapping.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.BookParamsDto
import cyvatix.flights.booking.assisted.data.api.model.DocumentTypeDto
import cyvatix.flights.booking.assisted.domain.model.BookParams

object BookParamsDtoMapper {

    fun BookParamsDto(bookParams: BookParams): BookParamsDto = BookParamsDto(
        selectedTariffId = bookParams.fareId,
        contact = bookParams.contacts.BookingContactDto(),
        passengers = bookParams.passengers.map { passenger -> passenger.PassengerDto() },
    )

    private fun BookParams.Contacts.BookingContactDto() = BookParamsDto.BookingContactDto(
        email = email,
        phone = phoneNumber,
    )

    private fun BookParams.Passenger.PassengerDto() = BookParamsDto.PassengerDto(
        gender = when (document.gender) {
            BookParams.Gender.MALE -> BookParamsDto.GenderDto.MALE
            BookParams.Gender.FEMALE -> BookParamsDto.GenderDto.FEMALE
        },
        firstName = document.firstName,
        lastName = document.lastName,
        secondName = document.secondName?.takeIf { it.isNotEmpty() },
        noSecondName = document.secondName.isNullOrEmpty(),
        birthDate = document.birthDate,
        citizenship = document.countryCode,
        document = document.PassengerDocumentDto(),
    )

    /**
     * Renames the domain document types to the request's names. For example, RUSSIAN_PASSPORT
     * becomes RUSSIAN_INTERNATIONAL_PASSPORT and NON_RUSSIAN_PASSPORT becomes PASSPORT.
     */
    private fun BookParams.Document.PassengerDocumentDto() = BookParamsDto.PassengerDocumentDto(
        type = when (type) {
            BookParams.DocumentType.RUSSIAN_PASSPORT -> DocumentTypeDto.RUSSIAN_INTERNATIONAL_PASSPORT
            BookParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> DocumentTypeDto.RUSSIAN_NATIONAL_PASSPORT
            BookParams.DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> DocumentTypeDto.BIRTH_CERTIFICATE
            BookParams.DocumentType.NON_RUSSIAN_PASSPORT -> DocumentTypeDto.PASSPORT
            BookParams.DocumentType.UNKNOWN_DOCUMENT -> DocumentTypeDto.UNKNOWN_DOCUMENT
        },
        number = number,
        countryOfIssue = countryCode,
        expirationDate = expirationDate,
    )
}
