package ru.cyvatix.screen.common.repository

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.params.PlaceParams
import cyvatix.common.places.service.repository.PlacesRepository

/**
 * The places lookups by IATA code for code that waits for the answer on its own thread. A place
 * that is not found is an empty item (PlaceAutocompleteItem.isEmpty).
 */
class BlockingPlacesRepository(private val placesRepository: PlacesRepository) {

    fun getAirportForIataSync(iata: String): PlaceAutocompleteItem = get(PlaceParams(iata, "airport"))

    fun getAirportOrStationForIataSync(iata: String): PlaceAutocompleteItem =
        get(PlaceParams(iata, "airport", "station"))

    fun getCityForIataInSearchableSync(iata: String): PlaceAutocompleteItem = get(PlaceParams(iata, true, "city"))

    /** The searchable city of the code, for a city code or the code of one of its airports. */
    fun getPlaceByCityIataInSearchableSync(iata: String): PlaceAutocompleteItem =
        getCityForIataInSearchableSync(getCityCodeForIataSync(iata))

    /** The code of the city of a city or airport code; the code itself when the place is unknown. */
    fun getCityCodeForIataSync(iata: String): String = get(PlaceParams(iata, "city", "airport")).cityCode ?: iata

    private fun get(params: PlaceParams): PlaceAutocompleteItem = placesRepository.getPlace(params).blockingGet()
}
