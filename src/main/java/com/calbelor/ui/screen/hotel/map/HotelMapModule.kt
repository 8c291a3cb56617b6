/*
 * Supplies the hotel map's graph with a PoiZoneSelectorInteractor built from the API, the hotel's
 * offers repository and the string provider; each call constructs a new interactor.
 */
package com.calbelor.ui.screen.hotel.map

import com.calbelor.api.CalbelorApi
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.ixdelia.utils.resources.StringProvider

class HotelMapModule {

    fun providePoiZoneSelectorInteractor(
        calbelorApi: CalbelorApi,
        hotelOffersRepository: HotelOffersRepository,
        stringProvider: StringProvider,
    ): PoiZoneSelectorInteractor = PoiZoneSelectorInteractor(calbelorApi, hotelOffersRepository, stringProvider)
}
