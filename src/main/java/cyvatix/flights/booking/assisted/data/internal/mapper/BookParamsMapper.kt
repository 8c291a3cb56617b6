/*
 * Rebuilds the domain BookParams from a booking request DTO, mirroring BookParamsDtoMapper field
 * by field. Contacts, passengers in order and the selected tariff id, which becomes fareId, are
 * copied, and each passenger's fields are folded into a single Document.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.BookParamsDto
import cyvatix.flights.booking.assisted.data.api.model.DocumentTypeDto
import cyvatix.flights.booking.assisted.domain.model.BookParams

object BookParamsMapper {

    fun BookParams(
        bookParams: BookParamsDto,
    ) = with(BookParamsMapper) {
        BookParams(
            contacts = bookParams.contact.Contacts(),
            passengers = bookParams.passengers.map { it.Passenger() },
            fareId = bookParams.selectedTariffId,
        )
    }

    private fun BookParamsDto.BookingContactDto.Contacts() = BookParams.Contacts(
        email = email,
        phoneNumber = phone,
    )

    private fun BookParamsDto.PassengerDto.Passenger() = BookParams.Passenger(
        document = BookParams.Document(
            type = when (document.type) {
                // These cases are the exact inverse of the table in BookParamsDtoMapper, so a
                // round trip keeps the document type.
                DocumentTypeDto.RUSSIAN_INTERNATIONAL_PASSPORT -> BookParams.DocumentType.RUSSIAN_PASSPORT
                DocumentTypeDto.RUSSIAN_NATIONAL_PASSPORT -> BookParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT
                DocumentTypeDto.BIRTH_CERTIFICATE -> BookParams.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
                DocumentTypeDto.PASSPORT -> BookParams.DocumentType.NON_RUSSIAN_PASSPORT
                DocumentTypeDto.UNKNOWN_DOCUMENT -> BookParams.DocumentType.UNKNOWN_DOCUMENT
            },
            number = document.number,
            expirationDate = document.expirationDate,
            countryCode = document.countryOfIssue,
            lastName = lastName,
            firstName = firstName,
            secondName = secondName,
            gender = when (gender) {
                BookParamsDto.GenderDto.MALE -> BookParams.Gender.MALE
                BookParamsDto.GenderDto.FEMALE -> BookParams.Gender.FEMALE
            },
            birthDate = birthDate,
        ),
    )
}
