/*
 * Checks whether a saved document can be reused for a passenger slot. The passenger type derived
 * from its birth date must equal the requested one. Its document type must also be among those
 * GetAvailableDocumentTypesUseCase offers for that nationality and route.
 */
package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Document
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.PassengerType
import cyvatix.shared.places.CountryCode

internal object IsUserDocumentAvailable {

    operator fun invoke(
        document: Document,
        passengerType: PassengerType,
        flightCountries: Set<CountryCode>
    ): Boolean {
        // Any exception thrown by either check yields false rather than propagating.
        return runCatching {
            GetPassengerTypeByBirthDateUseCase(document.birthDate) == passengerType
                && GetAvailableDocumentTypesUseCase(
                passengerType = passengerType,
                nationality = document.nationality,
                flightCountries = flightCountries
            )
                .contains(document.documentType)
        }.getOrElse { false }
    }
}
