/*
 * Converts the screen's validated booking params into the domain BookParams. Contacts are copied
 * field by field, and each entered document becomes one passenger, in the same order. The fare id
 * is passed through.
 */
package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.booking.model.BookParamsModel
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.repository.model.BookingParams

/**
 * The validated params of the screen as the domain books them: each passenger's document with
 * its nationality's country code.
 */
object BookParamsMapper {

    fun BookParams(bookParams: BookParamsModel): BookParams = BookParams(
        contacts = BookParams.Contacts(
            email = bookParams.contacts.email,
            phoneNumber = bookParams.contacts.phoneNumber,
        ),
        passengers = bookParams.documents.map { BookParams.Passenger(document = it.Document()) },
        fareId = bookParams.fareId,
    )

    /**
     * Copies the document's fields unchanged, except that the nationality object is reduced to its
     * country code.
     */
    private fun BookingParams.Document.Document() = BookParams.Document(
        type = type,
        number = number,
        expirationDate = expirationDate,
        countryCode = nationality.countryCode,
        lastName = lastName,
        firstName = firstName,
        secondName = secondName,
        gender = gender,
        birthDate = birthDate,
    )
}
