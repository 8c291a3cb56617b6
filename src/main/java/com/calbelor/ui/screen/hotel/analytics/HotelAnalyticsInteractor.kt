package com.calbelor.ui.screen.hotel.analytics

import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.utils.rx.RxSchedulers

/** Gathers what the hotel screen's analytics send; analytics are a stand-in here (see [HotelAnalytics]). */
class HotelAnalyticsInteractor @Suppress("UNUSED_PARAMETER") constructor(
    initialData: HotelScreenInitialData,
    hotelAnalyticsData: HotelAnalyticsData,
    favoritesRepository: FavoritesRepository,
    filtersRepository: FiltersRepository,
    hotelInfoRepository: HotelInfoRepository,
    hotelOffersRepository: HotelOffersRepository,
    remoteConfigRepository: HlRemoteConfigRepository,
    rxSchedulers: RxSchedulers,
    searchAnalyticsData: SearchAnalyticsData,
    searchRepository: SearchRepository,
)
