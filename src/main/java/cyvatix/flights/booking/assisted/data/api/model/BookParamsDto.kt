/*
 * Body of the book call, built from the domain BookParams by BookParamsDtoMapper; both dates go
 * through LocalDateSerializer.
 */
package cyvatix.flights.booking.assisted.data.api.model

import cyvatix.flights.booking.assisted.domain.model.LocalDateSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/** The book call's body: the fare, the contacts and the passengers with their documents. */
@Serializable
data class BookParamsDto(
    val selectedTariffId: String,
    val contact: BookingContactDto,
    val passengers: List<PassengerDto>,
) {

    @Serializable
    data class BookingContactDto(
        val email: String,
        val phone: String,
    )

    @Serializable
    data class PassengerDto(
        val gender: GenderDto,
        val firstName: String,
        val lastName: String,
        val secondName: String? = null,
        val noSecondName: Boolean,
        @Serializable(with = LocalDateSerializer::class)
        val birthDate: LocalDate,
        val citizenship: String,
        val document: PassengerDocumentDto,
    )

    /**
     * Only the expiration date may be left out; type, number and issuing country are required.
     */
    @Serializable
    data class PassengerDocumentDto(
        val type: DocumentTypeDto,
        val number: String,
        val countryOfIssue: String,
        @Serializable(with = LocalDateSerializer::class)
        val expirationDate: LocalDate? = null,
    )

    /**
     * Two constants, serialized by name.
     */
    @Serializable
    enum class GenderDto { MALE, FEMALE }
}
