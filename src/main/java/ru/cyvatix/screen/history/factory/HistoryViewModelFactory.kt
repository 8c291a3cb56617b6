/*
 * Builds one row per stored search with at least one segment, in stored order. concatMapSingle
 * resolves each search's two places one search at a time. A failed lookup or a mismatching code
 * falls back to a place named by its code, so a missing place never fails the whole list.
 */
package ru.cyvatix.screen.history.factory

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.params.PlaceParams
import cyvatix.common.places.service.repository.PlacesRepository
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.db.objects.HistoryDbModel

/**
 * Builds the history page's rows from the stored searches, naming each place through the places
 * repository; a place it cannot name shows by its code.
 */
class HistoryViewModelFactory(private val placesRepository: PlacesRepository) {

    fun create(items: List<HistoryDbModel>): Single<List<HistoryItemViewModel>> =
        Observable.fromIterable(items)
            .filter { it.segments.isNotEmpty() }
            .concatMapSingle { item ->
                val first = item.segments.first()
                Single.zip(
                    place(first.origin, first.originType),
                    place(first.destination, first.destinationType),
                    { origin, destination ->
                        HistoryItemViewModel(
                            historyItem = item,
                            origin = origin,
                            destination = destination,
                            departDate = first.date,
                            returnDate = if (item.isMulti) "" else item.segments.getOrNull(1)?.date.orEmpty(),
                            passengersCount = item.passengers.passengersCount,
                        )
                    }
                )
            }
            .toList()

    private fun place(code: String, type: String): Single<PlaceAutocompleteItem> =
        placesRepository.getPlace(PlaceParams(code, type))
            .map { if (it.code == code) it else byCode(code, type) }
            .onErrorReturn { byCode(code, type) }

    private fun byCode(code: String, type: String): PlaceAutocompleteItem =
        PlaceAutocompleteItem.Builder().type(type).code(code).name(code).cityCode(code).cityName(code).build()
}
