/*
 * Keeps the simple search form's data in two places. The route, dates, passengers and class go to
 * the search params storage under the form's source, and the picked origin and destination places
 * go to shared preferences as JSON. Every edit reads the current params, writes a rebuilt copy,
 * then reads the params back and turns them into a view model builder, so the returned model shows
 * what was stored. The builder fills in a place from the preferences only while its code still
 * matches the params.
 */
package ru.cyvatix.screen.searchform.simple.interactor

import android.content.SharedPreferences
import com.google.gson.Gson
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator
import ru.cyvatix.search.SearchDashboard

/**
 * The simple search form's state: the search params of the form's source in [searchParamsStorage]
 * (codes, dates, passengers, class) and, in [sharedPreferences], the two chosen places that the
 * form shows by name. Each change is stored at once and gives the form's new view model.
 */
class SimpleSearchFormInteractor(
    private val searchParamsStorage: SearchParamsStorage,
    private val searchDashboard: SearchDashboard,
    private val validator: SimpleSearchParamsValidator,
    private val sharedPreferences: SharedPreferences,
) {

    private val source = SearchSource.SearchForm
    private val gson = Gson()

    fun loadViewModel(): SimpleSearchFormViewModel = LoadViewModelBuilder(builderOf(searchParams()))

    /** Stores [place] as the origin, or as the destination when [isDestination]. */
    fun saveSelectedAirport(place: PlaceAutocompleteItem, isDestination: Boolean): SimpleSearchFormViewModel {
        val params = searchParams()
        // The preferences are written first. builderOf reads them back after the save, so the new
        // place shows by name only because it was stored beforehand.
        sharedPreferences.edit().putString(placeKey(isDestination), gson.toJson(StoredPlace.of(place))).apply()
        val code = place.code
        // Any place type other than airport is stored as a city segment.
        val type = if (place.type == TYPE_AIRPORT) Segment.AIRPORT else Segment.CITY
        val first = params.segments[0]
        val origin = if (isDestination) first.origin else code
        val destination = if (isDestination) code else first.destination
        val originType = if (isDestination) first.originType else type
        val destinationType = if (isDestination) type else first.destinationType
        // The other end, its type and both dates are carried over. For example, picking
        // destination LED on MOW→KZN with a return keeps MOW, and the return leg becomes LED→MOW.
        save(params, origin, originType, destination, destinationType, first.date, returnDateOf(params))
        return SaveSelectedAirportBuilder(builderOf(searchParams()))
    }

    fun switchDirections(): SimpleSearchFormViewModel {
        val params = searchParams()
        val origin = sharedPreferences.getString(placeKey(false), null)
        val destination = sharedPreferences.getString(placeKey(true), null)
        // Swaps the two stored places; a missing one is written as null, which SharedPreferences
        // treats as removing that key.
        sharedPreferences.edit().putString(placeKey(false), destination).putString(placeKey(true), origin).apply()
        val first = params.segments[0]
        // Origin and destination swap along with their types. The dates stay, and save rebuilds
        // the return leg from the swapped pair.
        save(params, first.destination, first.destinationType, first.origin, first.originType, first.date, returnDateOf(params))
        return SwitchDirectionsBuilder(builderOf(searchParams()))
    }

    /** Stores the departure date and, when not null, the return date (yyyy-MM-dd). */
    fun saveCalendarDates(departDate: String, returnDate: String?): SimpleSearchFormViewModel {
        val params = searchParams()
        val first = params.segments[0]
        // A null returnDate makes the search one-way, because save then adds no return segment.
        save(params, first.origin, first.originType, first.destination, first.destinationType, departDate, returnDate)
        return SaveCalendarDateBuilder(builderOf(searchParams()))
    }

    fun removeReturnDate(): SimpleSearchFormViewModel {
        val params = searchParams()
        val first = params.segments[0]
        save(params, first.origin, first.originType, first.destination, first.destinationType, first.date, null)
        return AndSaveViewModelBuilder(builderOf(searchParams()))
    }

    fun savePassengersAndTripClass(passengers: Passengers, tripClass: String): SimpleSearchFormViewModel {
        val params = searchParams()
        // Copies the params whole and changes only these two fields, so the segments and source
        // stay as stored.
        searchParamsStorage.saveSimpleSearchParams(
            SearchParams.Builder().copyFromExistedSearchParams(params).passengers(passengers).tripClass(tripClass).build(),
            false
        )
        return LoadAndSaveViewModelBuilder(builderOf(searchParams()))
    }

    /** The message of the first rule that the stored search breaks, or null when it can start. */
    fun validate(): String? = validator.validate(searchParams())

    /** Starts the stored search on the dashboard and gives its params. */
    fun startSearch(): SearchParams {
        val params = searchParams()
        // Written again, this time with true unlike the form's edits, before the dashboard starts
        // the search.
        searchParamsStorage.saveSimpleSearchParams(params, true)
        searchDashboard.startSearch(params, source)
        return params
    }

    private fun searchParams(): SearchParams = searchParamsStorage.getSimpleSearchParams(source.searchParamsSource)

    /**
     * The return date is the second segment's date; a one-way search has one segment and gives
     * null.
     */
    private fun returnDateOf(params: SearchParams): String? = params.segments.getOrNull(1)?.date

    private fun save(
        params: SearchParams,
        origin: String?,
        originType: Int,
        destination: String?,
        destinationType: Int,
        departDate: String?,
        returnDate: String?,
    ) {
        // Builds the params anew. Source, passengers, class and currency come from the old params
        // and the segments from the arguments, so no other field of the old params is copied here.
        val builder = SearchParams.Builder()
            .source(source.searchParamsSource)
            .passengers(params.passengers)
            .tripClass(params.tripClass)
            .currency(params.currency)
            .addSegment(origin, originType, destination, destinationType, departDate)
        if (returnDate != null) {
            // The return leg mirrors the outbound one.
            builder.addSegment(destination, destinationType, origin, originType, returnDate)
        }
        searchParamsStorage.saveSimpleSearchParams(builder.build(), false)
    }

    private fun builderOf(params: SearchParams): SimpleSearchFormViewModel.Builder {
        // Expects at least one segment, as the save methods also do.
        val first = params.segments[0]
        val returnSegment = params.segments.getOrNull(1)
        return SimpleSearchFormViewModel.Builder().apply {
            departurePlace = storedPlace(false, first.origin)
            arrivalPlace = storedPlace(true, first.destination)
            departDate = first.date.orEmpty()
            returnDate = returnSegment?.date.orEmpty()
            // The return switch is on exactly when a second segment exists.
            returnEnabled = returnSegment != null
            passengers = params.passengers
            tripClass = params.tripClass
        }
    }

    /**
     * The stored place when it is the one the params name; a place the params name that was not
     * picked here shows by its code.
     */
    private fun storedPlace(isDestination: Boolean, code: String?): PlaceAutocompleteItem {
        // An unset end shows as an empty place.
        if (code.isNullOrEmpty()) return PlaceAutocompleteItem.emptyData()
        val stored = sharedPreferences.getString(placeKey(isDestination), null)
            ?.let { gson.fromJson(it, StoredPlace::class.java) }
        // A stored place is shown only while its code matches the params. Otherwise the code
        // itself is used as the place's name and city name.
        return if (stored != null && stored.code == code) stored.toItem()
        else PlaceAutocompleteItem.Builder().type(TYPE_CITY).code(code).name(code).cityName(code).build()
    }

    private fun placeKey(isDestination: Boolean) =
        if (isDestination) KEY_DESTINATION_PLACE else KEY_ORIGIN_PLACE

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

    private companion object {
        const val KEY_ORIGIN_PLACE = "simple_search_origin_place"
        const val KEY_DESTINATION_PLACE = "simple_search_destination_place"
        const val TYPE_CITY = "city"
        const val TYPE_AIRPORT = "airport"
    }
}
