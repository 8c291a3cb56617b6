/*
 * Turns typed queries into destination lists and taps into form updates. attachView subscribes to
 * two view streams until detach. Each query goes to CalbelorApi.autocomplete with the device
 * language, and toViewModel maps the reply into Empty or AutoCompleteContent. handleAction writes
 * a tapped row's destination to the shared interactor, then closes the picker through the router.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.api.CalbelorApi
import com.calbelor.core.R
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber
import java.util.Locale

/**
 * The destination picker: each text the view sends is searched on the hotels API (a newer text
 * drops the answer to an older one); the cities, hotels, airports and points found are shown, or
 * "nothing found", or the error with a retry. A tapped row becomes the form's destination and the
 * picker closes.
 */
class DestinationPickerPresenter @Suppress("UNUSED_PARAMETER") constructor(
    appAnalyticsInteractor: AppAnalyticsInteractor,
    buildInfo: BuildInfo,
    destinationHistoryStorage: DestinationHistoryStorage,
    private val calbelorApi: CalbelorApi,
    nearestLocationsProvider: NearestLocationsProvider,
    private val rxSchedulers: RxSchedulers,
    private val interactor: SearchFormDataInteractor,
    private val router: SearchFormRouter,
    private val stringProvider: StringProvider,
) : BasePresenter<DestinationPickerView>() {

    override fun attachView(view: DestinationPickerView) {
        super.attachView(view)
        // Order matters here. The loading flag is raised on the UI thread before the request, and
        // switchMapSingle disposes the pending call when a new query arrives. The result moves
        // back to the UI thread before binding.
        view.queryObservable()
            .observeOn(rxSchedulers.ui())
            .doOnNext { view.showLoading(true) }
            .switchMapSingle { query ->
                calbelorApi.autocomplete(query, Locale.getDefault().language)
                    .subscribeOn(rxSchedulers.io())
                    .map { it.toViewModel() }
                    .onErrorReturn { error ->
                        Timber.w(error, "Destination search failed")
                        // Errors become an Error model inside the inner Single, so one failed
                        // query neither ends the outer stream nor stops later queries.
                        DestinationPickerViewModel.Error(stringProvider.getString(R.string.hl_dp_error))
                    }
            }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ model ->
                view.showLoading(false)
                view.bindTo(model)
            }, Timber::w)
        view.actionObservable().subscribeUntilDetach(::handleAction, Timber::w)
    }

    /**
     * The when is the function's value, so it must cover every ViewAction subclass; a new action
     * fails to compile until it gets a branch here.
     */
    fun handleAction(action: DestinationPickerView.ViewAction) = when (action) {
        is DestinationPickerView.ViewAction.DestinationSelected -> {
            interactor.updateDestination(action.item.destination)
            router.closeDestinationPicker()
        }
    }

    /**
     * Null lists in the response count as empty. Empty is returned only when all four lists are
     * empty, so a single hotel match still yields AutoCompleteContent.
     */
    fun CalbelorApi.AutocompleteResponse.toViewModel(): DestinationPickerViewModel {
        val cities = cities.orEmpty().map {
            DestinationItem(it.name, it.country.orEmpty(), DestinationData.City(DestinationData.Place(it.id, it.name)))
        }
        val hotels = hotels.orEmpty().map {
            DestinationItem(it.name, it.city.orEmpty(), DestinationData.Hotel(DestinationData.Place(it.id, it.name)))
        }
        val airports = airports.orEmpty().map { it.toItem() }
        val pois = pois.orEmpty().map { it.toItem() }
        return if (cities.isEmpty() && hotels.isEmpty() && airports.isEmpty() && pois.isEmpty()) {
            DestinationPickerViewModel.Empty
        } else {
            DestinationPickerViewModel.AutoCompleteContent(cities, hotels, airports, pois)
        }
    }

    /**
     * Airports and points of interest both map to DestinationData.Poi by name and coordinates; the
     * subtitle is the city, or an empty string when the city is null.
     */
    fun CalbelorApi.AutocompletePlace.toItem() =
        DestinationItem(name, city.orEmpty(), DestinationData.Poi(name, lat, lon))
}
