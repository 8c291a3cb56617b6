/*
 * Tracks whether the screen's hotel is a favorite and flips that state. init mirrors the
 * repository's favorite flag into favoriteModel, and switchFavoriteState reads that cached value
 * to choose between removing and adding.
 */
package com.calbelor.ui.screen.hotel.main.segment.favorite

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import timber.log.Timber

/**
 * Whether the screen's hotel is a favorite, and the switch: a favorite is removed, another hotel
 * is added with the search's params (which the favorites screen searches its city with).
 */
class FavoriteInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val initialData: HotelScreenInitialData,
    private val favoritesRepository: FavoritesRepository,
    hotelAnalytics: HotelAnalytics,
    private val hotelOffersRepository: HotelOffersRepository,
    hotelInfoRepository: HotelInfoRepository,
    private val rxSchedulers: RxSchedulers,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Empty until the repository's first emission; an error is logged and ends the mirroring.
     */
    val favoriteModel: BehaviorRelay<FavoriteModel> = BehaviorRelay.create()

    init {
        favoritesRepository.observeIsFavorite(initialData.hotelId)
            .map(::FavoriteModel)
            .subscribe(favoriteModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    /**
     * False while favoriteModel has no value, so an early switch adds the hotel.
     */
    fun isInFavorites(): Boolean = favoriteModel.value?.isInFavorites == true

    /**
     * The branch is chosen when this method is called, not when the Completable is subscribed.
     * Nothing runs until subscription, which happens on the io scheduler.
     */
    fun switchFavoriteState(): Completable =
        (if (isInFavorites()) {
            favoritesRepository.remove(initialData.hotelId)
        } else {
            // Takes the first hotel data with filtered offers, erroring if that stream ends empty,
            // then stores the hotel with the search params.
            hotelOffersRepository.getHotelDataWithFilteredOffers().firstOrError()
                .flatMapCompletable { hotel ->
                    hotelOffersRepository.getSearchParams()
                        .flatMapCompletable { params -> favoritesRepository.add(hotel.hotel, params) }
                }
        }).subscribeOn(rxSchedulers.io())
}
