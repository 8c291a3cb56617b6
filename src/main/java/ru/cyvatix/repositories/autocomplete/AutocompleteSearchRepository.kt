/*
 * Gives the place search two steps. searchPlaces passes the typed term to PlacesRepository with
 * the place types to ask for. closestAirport takes a city and the items already found. It asks
 * PlacesService for places near the city and picks the first airport that has coordinates and is
 * not among those items. It then measures the great-circle distance and formats it with the unit
 * system from AppPreferences.
 */
package ru.cyvatix.repositories.autocomplete

import com.ixdelia.utils.distance.UnitSystemFormatter
import cyvatix.common.places.service.api.PlacesService
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.entity.Coordinates
import cyvatix.common.places.service.entity.Place
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import io.reactivex.Single
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Searches the places server for the cities and airports whose names match the typed text, and
 * finds the airport nearest to the first city found that is not one of the results, with its
 * distance in the user's unit system.
 */
class AutocompleteSearchRepository(
    private val placesService: PlacesService,
    private val placesRepository: PlacesRepository,
    private val appPreferences: AppPreferences,
    private val unitSystemFormatter: UnitSystemFormatter,
) {

    /** Cities and airports; countries too when [withCountries] (a destination may be a country). */
    fun searchPlaces(term: String, withCountries: Boolean): Single<List<PlaceAutocompleteItem>> =
        if (withCountries) {
            // Country is added only here, so the list of types decides whether countries can
            // appear in the results.
            placesRepository.search(term, TYPE_CITY, TYPE_AIRPORT, TYPE_COUNTRY)
        } else {
            // Only cities and airports are asked for.
            placesRepository.search(term, TYPE_CITY, TYPE_AIRPORT)
        }

    /** Emits nothing when the city has no coordinates or no other airport is near it. */
    fun closestAirport(city: PlaceAutocompleteItem, found: List<PlaceAutocompleteItem>): Single<List<AutocompleteItem>> {
        // With no coordinates there is nothing to measure from, so no request is made and the
        // Single succeeds at once with an empty list.
        val cityCoordinates = city.coordinates ?: return Single.just(emptyList())
        // Found items without a code are dropped from the set. A nearby airport with a null code
        // is therefore never excluded by it.
        val foundCodes = found.mapNotNull { it.code }.toSet()
        // The pick is the first match in the order the server returns the places. The result is an
        // empty list when none of them qualifies.
        return placesService.nearestPlaces(cityCoordinates.latitude, cityCoordinates.longitude, locale())
            .map { closest ->
                closest.nearestPlaces.filterNotNull()
                    .map { it.toAutocompleteItem() }
                    .firstOrNull { it.type == TYPE_AIRPORT && it.code !in foundCodes && it.coordinates != null }
                    ?.let { airport ->
                        val distance = unitSystemFormatter.formatDistance(
                            distanceKm(cityCoordinates, airport.coordinates!!),
                            appPreferences.unitSystem.get()
                        )
                        // A city with a null name gets an empty string as the label.
                        listOf(AutocompleteItem.ClosestPlaceItem(airport, city.name.orEmpty(), distance))
                    }
                    .orEmpty()
            }
    }

    /**
     * Only the language part of the default locale is sent, for example "ru" for Russian in
     * Russia.
     */
    private fun locale() = Locale.getDefault().language

    /**
     * Copies each field of the place one to one, and drops null entries from indexStrings.
     */
    private fun Place.toAutocompleteItem(): PlaceAutocompleteItem = PlaceAutocompleteItem.Builder()
        .type(type)
        .code(code)
        .name(name)
        .cityCode(cityCode)
        .cityName(cityName)
        .countryCode(countryCode)
        .countryName(countryName)
        .stateCode(stateCode)
        .mainAirportName(mainAirportName)
        .coordinates(coordinates)
        .indexStrings(indexStrings?.filterNotNull())
        .weight(weight)
        .cases(cases)
        .searchable(searchable)
        .build()

    /** Great-circle distance in kilometres. */
    private fun distanceKm(from: Coordinates, to: Coordinates): Double {
        // Haversine formula. For two points one degree of latitude apart on the same meridian,
        // dLat is 0.017453 and a is sin²(0.0087266), about 7.615e-5. Then asin(sqrt(a)) is about
        // 0.0087266, and 2 × 6371 × 0.0087266 gives about 111.19 km.
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(to.longitude - from.longitude)
        // a stays within 0 to 1 for real coordinates, so sqrt and asin get a valid argument.
        val a = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }

    private companion object {
        /**
         * These type strings are sent to the places search and compared with each place's type.
         */
        const val TYPE_CITY = "city"
        const val TYPE_AIRPORT = "airport"
        const val TYPE_COUNTRY = "country"
        /**
         * Mean Earth radius; the result is in kilometres before formatDistance converts it to the
         * user's unit system.
         */
        const val EARTH_RADIUS_KM = 6371.0
    }
}
