/*
 * Builds the hotel screen's offers repository, reviews repository and analytics data, passing each
 * method's arguments straight to the constructor in the same order and keeping no state of its
 * own.
 */
package com.calbelor.ui.screen.hotel

import com.calbelor.api.CalbelorApi
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers

/** What one hotel screen's graph (`DaggerHotelComponent`) makes for itself. */
class HotelScreenModule {

    fun provideHotelOffersRepository(
        initialData: HotelScreenInitialData,
        favoritesRepository: FavoritesRepository,
        filtersRepository: FiltersRepository,
        rxSchedulers: RxSchedulers,
        searchRepository: SearchRepository,
    ): HotelOffersRepository =
        HotelOffersRepository(initialData, favoritesRepository, filtersRepository, rxSchedulers, searchRepository)

    /**
     * Returns a new instance on each call.
     */
    fun provideHotelScreenAnalyticsData(): HotelAnalyticsData = HotelAnalyticsData()

    /**
     * Needs the API and device info besides the initial data, search repository and value
     * provider, all passed through unchanged.
     */
    fun provideReviewsRepository(
        initialData: HotelScreenInitialData,
        calbelorApi: CalbelorApi,
        deviceInfo: DeviceInfo,
        searchRepository: SearchRepository,
        valueProvider: ValueProvider,
    ): HotelReviewsRepository = HotelReviewsRepository(initialData, calbelorApi, deviceInfo, searchRepository, valueProvider)
}
