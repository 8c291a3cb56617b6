/*
 * Binds Loading on attach. It then maps each emission of the city's favourites, on the UI
 * scheduler, to rows and a title with a count. hadHotels closes the screen only when the list
 * empties after it has had hotels, and not when the list starts empty. View actions go to the
 * dialog, to the hotel screen or to a repository remove.
 */
package com.calbelor.feature.favorites.city

import com.calbelor.api.model.City
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.feature.favorites.R
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * Shows [city]'s favourite hotels from the repository, again on each change; a remove asks for
 * confirmation first, and the screen closes once the city has none left.
 */
class CityFavoritesPresenter @Suppress("UNUSED_PARAMETER") constructor(
    buildInfo: BuildInfo,
    private val city: City,
    deviceInfo: DeviceInfo,
    private val favoritesRepository: FavoritesRepository,
    private val router: CityFavoritesRouter,
    profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
) : BasePresenter<CityFavoritesView>() {

    /**
     * True when the last shown emission had hotels. Emissions of 2, 1 and 0 hotels show, show,
     * then call back(). A first emission of 0 shows an empty list with a count of 0.
     */
    private var hadHotels = false

    override fun attachView(view: CityFavoritesView) {
        super.attachView(view)
        view.bindTo(CityFavoritesView.ViewModel.Loading)
        favoritesRepository.observeCity(city.id)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ favorites ->
                if (favorites.isEmpty() && hadHotels) {
                    router.back()
                } else {
                    hadHotels = favorites.isNotEmpty()
                    // stay is null when the favourite has no search params or those have no
                    // calendar data, and the row then leaves it out.
                    val items = favorites.map { favorite ->
                        CityFavoritesView.HotelItem(
                            hotelId = favorite.hotel.id,
                            name = favorite.hotel.name,
                            stars = favorite.hotel.stars,
                            address = favorite.hotel.address,
                            stay = favorite.searchParams?.calendarData?.let { "${it.checkIn} – ${it.checkOut}" },
                        )
                    }
                    // The count is the number of rows shown, so it falls as hotels are removed.
                    val title = stringProvider.getString(R.string.hl_favorites_city_title, city.name, items.size)
                    view.bindTo(CityFavoritesView.ViewModel.Content(title, items))
                }
            }, Timber::w)
        view.viewActions().subscribeUntilDetach(::handleViewAction, Timber::w)
    }

    private fun handleViewAction(action: CityFavoritesView.ViewAction) {
        // Success of RemoveConfirmed does nothing here, and the list changes only when observeCity
        // emits again. Errors from this call and from both streams go to Timber as warnings.
        when (action) {
            is CityFavoritesView.ViewAction.RemoveClicked -> view.showDeleteFromFavoritesDialog(action.hotel)
            is CityFavoritesView.ViewAction.HotelClicked -> router.openHotel(action.hotel.hotelId)
            is CityFavoritesView.ViewAction.RemoveConfirmed ->
                subscribeUntilDetach(
                    favoritesRepository.remove(action.hotel.hotelId).toSingleDefault(Unit),
                    {},
                    Timber::w
                )
        }
    }
}
