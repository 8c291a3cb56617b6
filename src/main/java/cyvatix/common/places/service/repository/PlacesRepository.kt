package cyvatix.common.places.service.repository

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.places.service.api.PlacesService
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.db.DatabasePlaceData
import cyvatix.common.places.service.db.PlacesDatabaseModel
import cyvatix.common.places.service.entity.ClosestPlace
import cyvatix.common.places.service.entity.Coordinates
import cyvatix.common.places.service.entity.Place
import cyvatix.common.places.service.params.PlaceParams
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Places from the places server in the user's language. Every place found is kept in memory for
 * the lookups by code and written to the places database, which keeps its city and country.
 */
class PlacesRepository(
    private val placesService: PlacesService,
    private val placesDatabaseModel: PlacesDatabaseModel,
    private val localeRepository: LocaleRepository
) {

    private val places = ConcurrentHashMap<String, PlaceAutocompleteItem>()

    /** Places of the given types (all types when none is given) matching the typed [term]. */
    fun search(term: String, vararg types: String): Single<List<PlaceAutocompleteItem>> =
        placesService.autocomplete(term, localeRepository.currentLanguage, types.toList())
            .map { found -> found.map(::remember) }

    /**
     * The place with the code and one of the types of [params] (searchable only, when it asks so):
     * as found before, otherwise from the server. An empty item when there is none.
     */
    fun getPlace(params: PlaceParams): Single<PlaceAutocompleteItem> {
        val known = findKnown(params)
        if (known != null) return Single.just(known)
        return search(params.code, *params.type).map { findKnown(params) ?: PlaceAutocompleteItem.emptyData() }
    }

    /** The city closest to [coordinates], or to the device's IP address when they are unknown. */
    fun getClosestPlace(coordinates: Coordinates?): Single<ClosestPlace> {
        val locale = localeRepository.currentLanguage
        return if (coordinates == null) {
            placesService.nearestPlacesByIp(locale)
        } else {
            placesService.nearestPlaces(coordinates.latitude, coordinates.longitude, locale)
        }
    }

    private fun findKnown(params: PlaceParams): PlaceAutocompleteItem? =
        placesDatabaseModel.findPlaceByCode(params)?.let { places[key(it.type, it.code)] }

    private fun remember(place: Place): PlaceAutocompleteItem {
        val item = PlaceAutocompleteItem.Builder()
            .type(place.type)
            .code(place.code)
            .name(place.name)
            .cityCode(place.cityCode)
            .cityName(place.cityName)
            .countryCode(place.countryCode)
            .countryName(place.countryName)
            .stateCode(place.stateCode)
            .indexStrings(place.indexStrings?.filterNotNull())
            .weight(place.weight)
            .searchable(place.searchable)
            .mainAirportName(place.mainAirportName)
            .cases(place.cases)
            .coordinates(place.coordinates)
            .build()
        places[key(item.type, item.code)] = item
        store(item, place.searchable)
        return item
    }

    private fun store(item: PlaceAutocompleteItem, searchable: Boolean) {
        val stored = placesDatabaseModel.findPlaceByCode(PlaceParams(item.code ?: return, item.type))
            ?: DatabasePlaceData()
        stored.code = item.code
        stored.type = item.type
        stored.cityCode = item.cityCode
        stored.countryCode = item.countryCode
        stored.indexStrings = item.indexStrings?.joinToString(PlaceAutocompleteItem.INDEX_STRINGS_DELIMITER)
        stored.searchable = searchable
        placesDatabaseModel.dao.createOrUpdate(stored)
    }

    private fun key(type: String?, code: String?) = "$type:$code"
}
