/*
 * Loads a country's cities with their latest lowest prices and turns them into the selector's
 * rows. It then turns a tapped row back into a place for the airport picker. As loadCities maps
 * each price, it records the destination's place in the cities map. onCitySelected looks the
 * tapped row up in that map, so only a city already loaded can be picked. The one subscription is
 * kept until detachView disposes it.
 */
package ru.cyvatix.screen.airportselector.countryselector.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.BusProvider
import ru.cyvatix.api.minprices.CountrySelectorRepository
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.airportselector.countryselector.model.CityCountryItem
import ru.cyvatix.screen.airportselector.countryselector.model.CountryItem
import ru.cyvatix.screen.airportselector.countryselector.model.HeaderCountryItem
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/**
 * The country selector: the cities of a country with the latest lowest price to each from the
 * form's origin on its dates (cheapest first, as the server sorts them); a picked city goes out on
 * the event bus as the picker's [AirportSelectedEvent] and the selector closes.
 */
class CountrySelectorPresenter(
    private val repository: CountrySelectorRepository,
    private val searchParamsStorage: SearchParamsStorage,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val appRouter: AppRouter,
    private val header: String,
    private val formatPrice: (Int) -> String,
) : MvpBasePresenter<CountrySelectorMvpView>() {

    /**
     * Place of each loaded destination, keyed by its IATA code. It is written inside map on the io
     * scheduler and read on the main thread by onCitySelected. Nothing clears it between loads.
     */
    private val cities = HashMap<String, PlaceAutocompleteItem>()
    private var disposable: Disposable? = null

    /** [pickerType] 305 is the open-jaw form's destination, which reads the open-jaw params. */
    fun loadCities(countryCode: String, pickerType: Int) {
        val source = SearchSource.SearchForm.searchParamsSource
        // Any other picker type reads the simple form's params.
        val params = if (pickerType == OPEN_JAW_DESTINATION) {
            searchParamsStorage.getSearchParams(source, true)
        } else {
            searchParamsStorage.getSimpleSearchParams(source)
        }
        // Each price's destination is resolved to a city synchronously, off the main thread. The
        // row shows the city's name, or the IATA code itself when the name is null; for example,
        // destination LED with no name shows LED.
        disposable = repository.getCountryLatestPricesResponse(countryCode, params)
            .map { response ->
                response.prices.map { price ->
                    val city = blockingPlacesRepository.getCityForIataInSearchableSync(price.destination)
                    cities[price.destination] = city
                    CityCountryItem(formatPrice(price.price), city.name ?: price.destination, price.destination)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                if (items.isEmpty()) view?.showEmpty() else view?.showItems(listOf<CountryItem>(HeaderCountryItem(header)) + items)
            }, { view?.showError() })
    }

    fun onCitySelected(item: CityCountryItem, pickerType: Int, requestCode: String?) {
        // A row whose destination isn't in the map is ignored: nothing is posted and the selector
        // stays open.
        val city = cities[item.destinationIata] ?: return
        BusProvider.getInstance().post(
            AirportSelectedEvent.Builder()
                .placeData(city)
                .airportPickerType(pickerType)
                .requestCode(requestCode)
                .airportSource(AIRPORT_SOURCE_COUNTRY)
                .build()
        )
        // Closes only after the event has been posted, so the bus carries the place before the
        // screen goes away.
        appRouter.back()
    }

    override fun detachView(retainInstance: Boolean) {
        // Cancels an unfinished load so its result never reaches a detached view.
        disposable?.dispose()
        super.detachView(retainInstance)
    }

    private companion object {
        const val OPEN_JAW_DESTINATION = 305
        const val AIRPORT_SOURCE_COUNTRY = "country"
    }
}
