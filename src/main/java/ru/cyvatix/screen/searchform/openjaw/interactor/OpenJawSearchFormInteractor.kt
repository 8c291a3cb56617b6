package ru.cyvatix.screen.searchform.openjaw.interactor

import android.content.SharedPreferences
import com.google.gson.Gson
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSegmentViewModel
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.searchform.openjaw.validator.OpenJawSearchParamsValidator
import ru.cyvatix.search.SearchDashboard

/**
 * The open-jaw search form's state: the open-jaw params of the search form in
 * [searchParamsStorage] (while none are stored, the simple form's, with empty flights added up to
 * [MIN_SEGMENTS]) and, in [sharedPreferences], each flight's chosen places that the form shows by
 * name. The form holds [MIN_SEGMENTS] to [MAX_SEGMENTS] flights; each change is stored at once and
 * gives the form's new view model.
 */
class OpenJawSearchFormInteractor(
    private val searchParamsStorage: SearchParamsStorage,
    private val validator: OpenJawSearchParamsValidator,
    private val sharedPreferences: SharedPreferences,
    private val searchDashboard: SearchDashboard,
) {

    private val source = SearchSource.SearchForm
    private val gson = Gson()

    fun loadViewModel(): OpenJawSearchFormViewModel = viewModelOf(searchParams())

    /** Adds an empty flight after the last one, up to [MAX_SEGMENTS]. */
    fun addSegment(): OpenJawSearchFormViewModel {
        val params = searchParams()
        if (params.segments.size < MAX_SEGMENTS) {
            save(params, params.segments + Segment())
        }
        return loadViewModel()
    }

    /** Removes the last flight, down to [MIN_SEGMENTS]. */
    fun removeSegment(): OpenJawSearchFormViewModel {
        val params = searchParams()
        if (params.segments.size > MIN_SEGMENTS) {
            save(params, params.segments.dropLast(1))
        }
        return loadViewModel()
    }

    /** Stores [place] as the origin of flight [segmentNumber], or as its destination when [isDestination]. */
    fun saveSelectedAirport(segmentNumber: Int, place: PlaceAutocompleteItem, isDestination: Boolean): OpenJawSearchFormViewModel {
        val params = searchParams()
        val segment = params.segments.getOrNull(segmentNumber) ?: return viewModelOf(params)
        sharedPreferences.edit()
            .putString(placeKey(segmentNumber, isDestination), gson.toJson(StoredPlace.of(place)))
            .apply()
        val type = if (place.type == TYPE_AIRPORT) Segment.AIRPORT else Segment.CITY
        val changed = Segment().apply {
            origin = if (isDestination) segment.origin else place.code
            originType = if (isDestination) segment.originType else type
            destination = if (isDestination) place.code else segment.destination
            destinationType = if (isDestination) type else segment.destinationType
            date = segment.date
        }
        save(params, params.segments.mapIndexed { index, it -> if (index == segmentNumber) changed else it })
        return loadViewModel()
    }

    /** Stores [date] (yyyy-MM-dd) as the departure of flight [segmentNumber]. */
    fun saveDate(segmentNumber: Int, date: String): OpenJawSearchFormViewModel {
        val params = searchParams()
        val segment = params.segments.getOrNull(segmentNumber) ?: return viewModelOf(params)
        segment.date = date
        save(params, params.segments)
        return loadViewModel()
    }

    fun savePassengersAndTripClass(passengers: Passengers, tripClass: String): OpenJawSearchFormViewModel {
        val params = searchParams()
        save(SearchParams.Builder().copyFromExistedSearchParams(params).passengers(passengers).tripClass(tripClass).build(), params.segments)
        return loadViewModel()
    }

    /** The message of the first rule that the stored search breaks, or null when it can start. */
    fun validate(): String? = validator.validate(searchParams())

    /** Starts the stored search on the dashboard as made from [searchSource] and gives its params. */
    fun startSearch(searchSource: SearchSource): SearchParams {
        val params = searchParams()
        searchDashboard.startSearch(params, searchSource)
        return params
    }

    private fun searchParams(): SearchParams {
        val params = searchParamsStorage.getSearchParams(source.searchParamsSource, true)
        if (params.segments.size >= MIN_SEGMENTS) return params
        return SearchParams.Builder()
            .copyFromExistedSearchParams(params)
            .segments(params.segments + List(MIN_SEGMENTS - params.segments.size) { Segment() })
            .build()
    }

    private fun save(params: SearchParams, segments: List<Segment>) {
        searchParamsStorage.saveOpenJawSearchParams(
            SearchParams.Builder()
                .copyFromExistedSearchParams(params)
                .source(source.searchParamsSource)
                .segments(segments.toMutableList())
                .build()
        )
    }

    private fun viewModelOf(params: SearchParams): OpenJawSearchFormViewModel {
        val segments = params.segments
        return OpenJawSearchFormViewModel(
            segments = segments.mapIndexed { index, segment ->
                OpenJawSegmentViewModel(
                    departurePlace = storedPlace(index, false, segment.origin),
                    arrivalPlace = storedPlace(index, true, segment.destination),
                    date = segment.date.orEmpty(),
                )
            },
            enableAddSegmentButton = segments.size < MAX_SEGMENTS,
            enableRemoveSegmentButton = segments.size > MIN_SEGMENTS,
            passengers = params.passengers,
            tripClass = params.tripClass,
        )
    }

    /**
     * The stored place when it is the one the params name; a place the params name that was not
     * picked here shows by its code.
     */
    private fun storedPlace(segmentNumber: Int, isDestination: Boolean, code: String?): PlaceAutocompleteItem {
        if (code.isNullOrEmpty()) return PlaceAutocompleteItem.emptyData()
        val stored = sharedPreferences.getString(placeKey(segmentNumber, isDestination), null)
            ?.let { gson.fromJson(it, StoredPlace::class.java) }
        return if (stored != null && stored.code == code) stored.toItem()
        else PlaceAutocompleteItem.Builder().type(TYPE_CITY).code(code).name(code).cityName(code).build()
    }

    private fun placeKey(segmentNumber: Int, isDestination: Boolean) =
        KEY_PLACE_PREFIX + segmentNumber + if (isDestination) "_destination" else "_origin"

    /** The fields of a place that the form shows, as kept in the preferences. */
    private class StoredPlace(
        val type: String?,
        val code: String?,
        val name: String?,
        val cityCode: String?,
        val cityName: String?,
        val countryCode: String?,
        val countryName: String?,
    ) {
        fun toItem(): PlaceAutocompleteItem = PlaceAutocompleteItem.Builder()
            .type(type).code(code).name(name).cityCode(cityCode).cityName(cityName)
            .countryCode(countryCode).countryName(countryName).searchable(true)
            .build()

        companion object {
            fun of(item: PlaceAutocompleteItem) = StoredPlace(
                item.type, item.code, item.name, item.cityCode, item.cityName, item.countryCode, item.countryName
            )
        }
    }

    companion object {
        const val MIN_SEGMENTS = 2
        const val MAX_SEGMENTS = 6
        private const val KEY_PLACE_PREFIX = "open_jaw_search_place_"
        private const val TYPE_CITY = "city"
        private const val TYPE_AIRPORT = "airport"
    }
}
