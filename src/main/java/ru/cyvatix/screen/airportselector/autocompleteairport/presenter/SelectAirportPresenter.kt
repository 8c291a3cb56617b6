package ru.cyvatix.screen.airportselector.autocompleteairport.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.BusProvider
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.airportselector.autocompleteairport.interactor.SelectAirportInteractor
import ru.cyvatix.screen.airportselector.autocompleteairport.router.SelectAirportRouter
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent

/**
 * The airport picker: searches the places for each typed text (an empty text clears the list);
 * a picked place goes out on the event bus and the picker closes. A country picked as a
 * destination opens the country selector instead, whose city is the pick.
 */
class SelectAirportPresenter(
    private val interactor: SelectAirportInteractor,
    private val router: SelectAirportRouter,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val appBuildInfo: AppBuildInfo,
    private val shouldDisplayServices: Boolean,
) : MvpBasePresenter<SelectAirportMvpView>() {

    private var searchDisposable: Disposable? = null

    /** [withCountries] for a destination's picker, where a country opens the country selector. */
    fun onSearchTextChanged(text: String, withCountries: Boolean) {
        searchDisposable?.dispose()
        val query = text.trim()
        if (query.isEmpty()) {
            view?.showItems(emptyList(), query)
            return
        }
        searchDisposable = interactor.search(query, withCountries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items -> view?.showItems(items, query) }
    }

    fun onPlaceSelected(place: PlaceAutocompleteItem, pickerType: Int, requestCode: String?) {
        interactor.savePickedPlace(place)
        if (place.type == PLACE_TYPE_COUNTRY && AirportPickerTypeResolver.isDestinationType(pickerType)) {
            router.openCountrySelector(place, pickerType, requestCode)
            return
        }
        BusProvider.getInstance().post(
            AirportSelectedEvent.Builder()
                .placeData(place)
                .airportPickerType(pickerType)
                .requestCode(requestCode)
                .airportSource(AIRPORT_SOURCE_AUTOCOMPLETE)
                .build()
        )
        router.close()
    }

    override fun detachView(retainInstance: Boolean) {
        searchDisposable?.dispose()
        super.detachView(retainInstance)
    }

    private companion object {
        const val AIRPORT_SOURCE_AUTOCOMPLETE = "autocomplete"
        const val PLACE_TYPE_COUNTRY = "country"
    }
}
