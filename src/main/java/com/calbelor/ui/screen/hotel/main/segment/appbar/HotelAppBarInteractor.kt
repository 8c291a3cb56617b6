/*
 * Combines the hotel from the filtered offers data with the favorite flag for the initial hotel
 * id, and keeps the resulting app-bar content in a relay.
 */
package com.calbelor.ui.screen.hotel.main.segment.appbar

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

/** The app bar's model: the hotel's name, stars or kind, and whether it is among the favorites. */
class HotelAppBarInteractor @Suppress("UNUSED_PARAMETER") constructor(
    initialData: HotelScreenInitialData,
    favoritesRepository: FavoritesRepository,
    hotelOffersRepository: HotelOffersRepository,
    rxSchedulers: RxSchedulers,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Holds nothing until both sources have emitted, which also holds back the basic screen model.
     */
    val hotelAppBarModel: BehaviorRelay<HotelAppBarModel> = BehaviorRelay.create()

    init {
        // Re-emits whenever either source does: toggling the favorite from false to true gives new
        // content with the same hotel and true. An error is only logged and stops the updates.
        Observable.combineLatest(
            hotelOffersRepository.getHotelDataWithFilteredOffers().map { it.hotel },
            favoritesRepository.observeIsFavorite(initialData.hotelId),
            BiFunction { hotel: com.calbelor.api.model.Hotel, isFavorite: Boolean ->
                HotelAppBarModel.Content(hotel.name, hotel.stars, hotel.extendedPropertyType, isFavorite) as HotelAppBarModel
            }
        )
            .subscribe(hotelAppBarModel::accept, Timber::w)
            .keepUntilDestroy()
    }
}
