package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.repository.model.BookingParams

/**
 * Between the contacts of the screen and those of the booking params.
 */
object ContactsModelMapper {

    fun contactsParams(contacts: ContactsModel): BookingParams.Contacts =
        BookingParams.Contacts(email = contacts.email, phoneNumber = contacts.phoneNumber)

    fun contacts(contacts: BookingParams.Contacts): ContactsModel =
        ContactsModel(email = contacts.email, phoneNumber = contacts.phoneNumber)
}
