/*
 * Builds a HotelInfoRepository for a dependency graph from five providers, one per constructor
 * argument. The constructor only stores the providers. Each get asks all five for their values at
 * that moment and builds a new repository, so two gets yield two instances. create does the same
 * as the constructor, and newInstance lets a graph that already holds the values pass them in
 * directly, without providers.
 */
package com.calbelor.ui.screen.hotel.repo;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelInfoRepository_Factory implements Factory<HotelInfoRepository> {
  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public HotelInfoRepository_Factory(Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public HotelInfoRepository get() {
    // The providers are asked in the constructor's argument order, and each value goes to the
    // matching parameter. If any provider throws, the exception leaves get before a repository is
    // built.
    return newInstance(hotelOffersRepositoryProvider.get(), searchRepositoryProvider.get(), calbelorApiProvider.get(), rxSchedulersProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static HotelInfoRepository_Factory create(
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HotelInfoRepository_Factory(hotelOffersRepositoryProvider, searchRepositoryProvider, calbelorApiProvider, rxSchedulersProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Takes ready values rather than providers. Both get and any direct caller end in this one
   * constructor call.
   */
  public static HotelInfoRepository newInstance(HotelOffersRepository hotelOffersRepository,
      SearchRepository searchRepository, CalbelorApi calbelorApi, RxSchedulers rxSchedulers,
      HlRemoteConfigRepository remoteConfigRepository) {
    return new HotelInfoRepository(hotelOffersRepository, searchRepository, calbelorApi, rxSchedulers, remoteConfigRepository);
  }
}
