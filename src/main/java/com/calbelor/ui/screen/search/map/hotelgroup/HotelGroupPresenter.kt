package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * Lists the group's hotels as the results list shows hotels (prices in the search's currency, for
 * the stay or a night as the profile says, distances in its units); a tap on one opens it. The analytics, favorites and filters parts of its graph are not read here.
 */
class HotelGroupPresenter @Suppress("UNUSED_PARAMETER", "LongParameterList") constructor(
    searchAnalyticsInteractor: SearchAnalyticsInteractor,
    buildInfo: BuildInfo,
    favoritesRepository: FavoritesRepository,
    searchRepository: SearchRepository,
    filtersRepository: FiltersRepository,
    private val searchParams: SearchParams,
    private val initialData: HotelGroupComponent.InitialData,
    private val profilePreferences: ProfilePreferences,
    private val router: SearchRouter,
    rxSchedulers: RxSchedulers,
    appAnalyticsData: AppAnalyticsData,
    favoritesAnalytics: FavoritesAnalytics,
) : BasePresenter<HotelGroupModel.View>() {

    override fun attachView(view: HotelGroupModel.View) {
        super.attachView(view)
        view.bindTo(HotelGroupModel.ViewModel(initialData.hotels.map { hotel ->
            HotelListItemViewModel(
                hotel = hotel,
                searchParams = searchParams,
                currency = searchParams.additionalData.currency,
                unitSystem = profilePreferences.unitSystem.get(),
                totalPricePerNight = profilePreferences.totalPricePerNight.get(),
            )
        }))
        view.observeViewActions()
            .ofType(HotelGroupModel.ViewAction.ItemClicked::class.java)
            .subscribeUntilDetach({ router.openHotel(HotelScreenInitialData(it.hotel.hotel.id)) }, { Timber.w(it) })
    }
}
