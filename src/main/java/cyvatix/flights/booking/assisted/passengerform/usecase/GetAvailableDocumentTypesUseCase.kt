/*
 * Decides which passenger document types the form offers, based on nationality, passenger type and
 * the set of countries the flight touches. Russian nationals get Russian documents, widened to
 * internal ones only when the route stays in Russia or pairs it with one listed neighbour. Others
 * get a foreign passport, plus UNKNOWN_DOCUMENT when flying only within their own country. The
 * Nationality.isRussian extension at the end supplies the nationality test.
 */
package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.RUSSIAN_PASSPORT
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Nationality
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.PassengerType
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.PassengerType.ADULT
import cyvatix.shared.places.CountryCode

internal object GetAvailableDocumentTypesUseCase {

    operator fun invoke(
        passengerType: PassengerType,
        nationality: Nationality,
        flightCountries: Set<CountryCode>
    ): Set<DocumentType> = if (nationality.isRussian) {
        if (isRussianInternalDocumentsAvailable(flightCountries)) {
            // Only ADULT gets RUSSIAN_INTERNAL_PASSPORT. Every other passenger type gets the birth
            // certificate and the foreign passport instead.
            if (passengerType == ADULT) {
                setOf(
                    RUSSIAN_INTERNAL_PASSPORT,
                    RUSSIAN_PASSPORT,
                    RUSSIAN_BIRTH_CERTIFICATE,
                    UNKNOWN_DOCUMENT
                )
            } else {
                setOf(
                    RUSSIAN_BIRTH_CERTIFICATE,
                    RUSSIAN_PASSPORT,
                    UNKNOWN_DOCUMENT
                )
            }
        } else {
            // A route outside the allowed area, e.g. {RU, TR}, offers only RUSSIAN_PASSPORT, with
            // no UNKNOWN_DOCUMENT fallback.
            setOf(RUSSIAN_PASSPORT)
        }
    } else if (isDomesticFlight(nationality, flightCountries)) {
        setOf(
            NON_RUSSIAN_PASSPORT,
            UNKNOWN_DOCUMENT
        )
    } else {
        setOf(NON_RUSSIAN_PASSPORT)
    }

    private fun isRussianInternalDocumentsAvailable(
        flightCountries: Set<CountryCode>
    ): Boolean {
        // True for {RU} alone, or for RU plus exactly one code from the set below. For example,
        // {RU, KZ} passes, {RU, KZ, BY} fails on size, and {RU, TR} fails containsAll. An empty
        // set fails because it lacks RU.
        return flightCountries.contains(CountryCode("RU"))
            && (flightCountries.size == 1
            || (flightCountries.size == 2 && setOf(
            CountryCode("AB"),/* Abkhazia */
            CountryCode("AM"),/* Armenia */
            CountryCode("BY"),/* Belarus */
            CountryCode("KX"),
            CountryCode("KZ"),/* Kazakhstan */
            CountryCode("KG")/* Kyrgyzstan */
        ).containsAll(flightCountries.minus(CountryCode("RU")))))
    }

    private fun isDomesticFlight(
        nationality: Nationality,
        flightCountries: Set<CountryCode>
    ): Boolean {
        // Set equality means the route has exactly one country and it is the passenger's own. For
        // code DE, {DE} is true and {DE, FR} is false.
        return flightCountries == setOf(CountryCode(nationality.code))
    }
}

internal val Nationality.isRussian: Boolean
    get() = code == "RU"
