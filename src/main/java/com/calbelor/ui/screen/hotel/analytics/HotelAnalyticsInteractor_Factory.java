/*
 * A Dagger factory for HotelAnalyticsInteractor. It stores one Provider for each of the
 * interactor's ten constructor parameters and, on every get(), resolves them all and hands the
 * values to newInstance, which calls the constructor. create builds the factory from the
 * providers. newInstance lets a caller construct the interactor from values already in hand.
 */
package com.calbelor.ui.screen.hotel.analytics;

import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelAnalyticsInteractor_Factory implements Factory<HotelAnalyticsInteractor> {
  /**
   * Supplies the hotel's starting data, the same type the hotel module's offers and reviews
   * repositories are built from.
   */
  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  /**
   * The same HotelOffersRepository type that HotelScreenModule.provideHotelOffersRepository
   * builds; whether one instance is reused depends on the Provider passed to create.
   */
  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Stores the providers without resolving them, so a provider that would fail surfaces only when
   * get() runs.
   */
  public HotelAnalyticsInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.initialDataProvider = initialDataProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelAnalyticsInteractor get() {
    // All ten are resolved on each call, in constructor order; if one provider throws, no
    // interactor is built.
    return newInstance(initialDataProvider.get(), hotelAnalyticsDataProvider.get(), favoritesRepositoryProvider.get(), filtersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), rxSchedulersProvider.get(), searchAnalyticsDataProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Static entry point; its parameter order matches the constructor and newInstance.
   */
  public static HotelAnalyticsInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelAnalyticsInteractor_Factory(initialDataProvider, hotelAnalyticsDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, hotelOffersRepositoryProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsDataProvider, searchRepositoryProvider);
  }

  /**
   * Takes ready values in the interactor's constructor order: initial data, analytics data,
   * favorites, filters, hotel info, offers, remote config, schedulers, search analytics data,
   * search repository.
   */
  public static HotelAnalyticsInteractor newInstance(HotelScreenInitialData initialData, HotelAnalyticsData hotelAnalyticsData, FavoritesRepository favoritesRepository, FiltersRepository filtersRepository, HotelInfoRepository hotelInfoRepository, HotelOffersRepository hotelOffersRepository, HlRemoteConfigRepository remoteConfigRepository, RxSchedulers rxSchedulers, SearchAnalyticsData searchAnalyticsData, SearchRepository searchRepository) {
    return new HotelAnalyticsInteractor(initialData, hotelAnalyticsData, favoritesRepository, filtersRepository, hotelInfoRepository, hotelOffersRepository, remoteConfigRepository, rxSchedulers, searchAnalyticsData, searchRepository);
  }
}
