/*
 * Defines the serializable form of what the user has entered: fare id, contacts and passengers,
 * each passenger holding an optional document. Both LocalDate fields go through
 * LocalDateSerializer, since kotlinx.serialization has no built-in serializer for that type.
 */
package cyvatix.flights.booking.assisted.repository.model

import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.model.LocalDateSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/**
 * What the user has entered so far: the chosen fare, the contacts and each passenger, whose
 * [Passenger.document] stays null until the passenger form is saved.
 */
@Serializable
data class BookingParams(
    val fareId: String,
    val contacts: Contacts,
    val passengers: List<Passenger>,
) {

    @Serializable
    data class Contacts(
        val email: String,
        val phoneNumber: String,
    )

    @Serializable
    data class Passenger(
        val type: BookParams.PassengerType,
        val document: Document?,
    )

    /**
     * expirationDate and secondName may be null, while the birth date, names, number and gender
     * must always be present.
     */
    @Serializable
    data class Document(
        val type: BookParams.DocumentType,
        val nationality: Nationality,
        val number: String,
        @Serializable(with = LocalDateSerializer::class)
        val expirationDate: LocalDate?,
        val lastName: String,
        val firstName: String,
        val secondName: String?,
        val gender: BookParams.Gender,
        @Serializable(with = LocalDateSerializer::class)
        val birthDate: LocalDate,
    )

    @Serializable
    data class Nationality(
        val name: String,
        val countryCode: String,
    )
}
