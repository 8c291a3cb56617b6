/*
 * Builds the passenger form model for one passenger of an assisted booking. It maps the passenger
 * type, derives the flight countries from the ticket and airports, and keeps only the user's saved
 * documents that map without error and pass IsUserDocumentAvailable for that passenger type and
 * those countries. Every given country becomes a selectable nationality. The form starts from the
 * passenger's existing booking document if there is one, otherwise from a default built from these
 * nationalities and countries.
 */
package cyvatix.flights.booking.assisted.passengerform.model.factory

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.mapper.PassengerFormModelMapper
import cyvatix.flights.booking.assisted.passengerform.usecase.GetAvailableDocumentTypesUseCase
import cyvatix.flights.booking.assisted.passengerform.usecase.GetFlightCountriesUseCase
import cyvatix.flights.booking.assisted.passengerform.usecase.IsUserDocumentAvailable
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import org.threeten.bp.LocalDate
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country

object PassengerFormModelFactory {
  fun passengerFormModel(
    initData: AssistedBookingInitData,
    passengerParams: BookingParams.Passenger,
    countries: List<Country>,
    userDocuments: List<PersonalInfo>,
    isLoggedIn: Boolean
  ): PassengerFormModel {
    val passengerType = PassengerFormModelMapper.passengerType(passengerParams.type)

    val flightCountries = GetFlightCountriesUseCase(initData.ticket, initData.airports)

    // Documents that fail to map are skipped
    val availableUserDocuments = userDocuments
      .mapNotNull { document -> runCatching { PassengerFormModelMapper.document(document) }.getOrNull() }
      .filter { document ->
        IsUserDocumentAvailable(
          document = document,
          passengerType = passengerType,
          flightCountries = flightCountries
        )
      }

    val nationalities = countries.map(PassengerFormModelMapper::nationality)

    val documentFields = passengerParams.document
      ?.let(PassengerFormModelMapper::documentFields)
      ?: run {
        // The default uses the first nationality and then the first document type allowed for it.
        // first() throws if the country list or the allowed document types are empty.
        val nationality = nationalities.first()
        val documentType = GetAvailableDocumentTypesUseCase(
          passengerType = passengerType,
          nationality = nationality,
          flightCountries = flightCountries
        ).first()
        PassengerFormModel.DocumentFields(
          nationality = nationality,
          documentType = documentType
        )
      }

    // flightDateTo is the departure date of the last flight in the last segment. The one-argument
    // LocalDate.parse expects ISO text such as "2030-03-02", not the dd.MM.yyyy form used by the
    // mapper.
    val flightDateTo = LocalDate.parse(
      initData
        .ticket
        .segments
        .last()
        .flights
        .last()
        .departureDate
    )

    // The ticket/document switch is enabled exactly when the user is logged in.
    return PassengerFormModel(
      passengerType = passengerType,
      documentFields = documentFields,
      nationalities = nationalities,
      userDocuments = availableUserDocuments,
      isLoggedIn = isLoggedIn,
      isTicketDocumentSwitchEnabled = isLoggedIn,
      flightCountries = flightCountries,
      flightDateTo = flightDateTo
    )
  }
}
