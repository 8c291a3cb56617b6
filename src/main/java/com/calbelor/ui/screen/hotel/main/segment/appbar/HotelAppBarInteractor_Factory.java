/*
 * Dagger factory for the app-bar interactor. It keeps four providers, and each get() fetches one
 * value from each in constructor order, then builds a new interactor whose init subscribes at once
 * to the offers and favorite streams.
 */
package com.calbelor.ui.screen.hotel.main.segment.appbar;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelAppBarInteractor_Factory implements Factory<HotelAppBarInteractor> {
  /**
   * Supplies the hotel id whose favorite flag the app bar follows.
   */
  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Supplies the offers data that the name, stars and kind come from.
   */
  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelAppBarInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.initialDataProvider = initialDataProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelAppBarInteractor get() {
    // The arguments are fetched left to right before the constructor runs; all four types differ,
    // so a swapped pair fails to compile.
    return newInstance(initialDataProvider.get(), favoritesRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static HotelAppBarInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelAppBarInteractor_Factory(initialDataProvider, favoritesRepositoryProvider, hotelOffersRepositoryProvider, rxSchedulersProvider);
  }

  /**
   * Builds from values already in hand and starts the same subscriptions.
   */
  public static HotelAppBarInteractor newInstance(HotelScreenInitialData initialData, FavoritesRepository favoritesRepository, HotelOffersRepository hotelOffersRepository, RxSchedulers rxSchedulers) {
    return new HotelAppBarInteractor(initialData, favoritesRepository, hotelOffersRepository, rxSchedulers);
  }
}
