/*
 * Dagger factory for FavoriteInteractor. It keeps one Provider per constructor argument, and on
 * each get it resolves all six and passes them in constructor order to newInstance. Nothing is
 * resolved when the factory is built.
 */
package com.calbelor.ui.screen.hotel.main.segment.favorite;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteInteractor_Factory implements Factory<FavoriteInteractor> {
  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  /**
   * The scheduler source whose io scheduler switchFavoriteState subscribes on.
   */
  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Stores each provider unchanged, in the order of the interactor's constructor.
   */
  public FavoriteInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.initialDataProvider = initialDataProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Every call yields a new interactor, which at once starts observing the hotel's favorite flag
   * in its init block, so two calls give two independent observers.
   */
  @Override
  public FavoriteInteractor get() {
    return newInstance(initialDataProvider.get(), favoritesRepositoryProvider.get(), hotelAnalyticsProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same arguments in the same order.
   */
  public static FavoriteInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new FavoriteInteractor_Factory(initialDataProvider, favoritesRepositoryProvider, hotelAnalyticsProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, rxSchedulersProvider);
  }

  /**
   * Builds the interactor from resolved values without any provider; arguments go straight through
   * in constructor order.
   */
  public static FavoriteInteractor newInstance(HotelScreenInitialData initialData, FavoritesRepository favoritesRepository, HotelAnalytics hotelAnalytics, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, RxSchedulers rxSchedulers) {
    return new FavoriteInteractor(initialData, favoritesRepository, hotelAnalytics, hotelOffersRepository, hotelInfoRepository, rxSchedulers);
  }
}
