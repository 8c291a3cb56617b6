/*
 * Dagger factory for HotelBannerInteractor. It keeps providers for the hotel info repository and
 * the remote config repository, resolves both on each get, and builds a new interactor every time.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelbanner;

import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelBannerInteractor_Factory implements Factory<HotelBannerInteractor> {
  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Stores both providers unresolved.
   */
  public HotelBannerInteractor_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public HotelBannerInteractor get() {
    // Both providers are resolved on each call, in constructor order.
    return newInstance(hotelInfoRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static HotelBannerInteractor_Factory create(Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HotelBannerInteractor_Factory(hotelInfoRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds the interactor from values already in hand, without the providers.
   */
  public static HotelBannerInteractor newInstance(HotelInfoRepository hotelInfoRepository, HlRemoteConfigRepository remoteConfigRepository) {
    return new HotelBannerInteractor(hotelInfoRepository, remoteConfigRepository);
  }
}
