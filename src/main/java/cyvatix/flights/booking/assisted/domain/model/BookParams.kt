/*
 * Holds what AssistedBookingRepository.book sends along with the order id. Unlike most models here
 * it is not @Serializable, and its dates are org.threeten.bp LocalDate values.
 */
package cyvatix.flights.booking.assisted.domain.model

import org.threeten.bp.LocalDate

/** What the order is booked with: the fare, the contacts and each passenger's document. */
data class BookParams(
    val contacts: Contacts,
    val passengers: List<Passenger>,
    val fareId: String,
) {

    data class Contacts(
        val email: String,
        val phoneNumber: String,
    )

    data class Passenger(
        val document: Document,
    )

    /**
     * expirationDate and secondName may be null, while birthDate is always required.
     */
    data class Document(
        val type: DocumentType,
        val number: String,
        val expirationDate: LocalDate?,
        val countryCode: String,
        val lastName: String,
        val firstName: String,
        val secondName: String?,
        val gender: Gender,
        val birthDate: LocalDate,
    )

    enum class Gender { MALE, FEMALE }

    enum class DocumentType {
        RUSSIAN_PASSPORT,
        RUSSIAN_INTERNAL_PASSPORT,
        RUSSIAN_BIRTH_CERTIFICATE,
        NON_RUSSIAN_PASSPORT,
        UNKNOWN_DOCUMENT,
    }

    /**
     * AssistedBookingInitData.passengerTypes lists these values in booking order.
     */
    enum class PassengerType { ADULT, CHILDREN, INFANT }
}
