/*
 * Builds a HotelRatingsRepository from a single HotelInfoRepository provider. create wraps the
 * provider, and newInstance takes the info repository directly.
 */
package com.calbelor.ui.screen.hotel.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRatingsRepository_Factory implements Factory<HotelRatingsRepository> {
  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public HotelRatingsRepository_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
  }

  @Override
  public HotelRatingsRepository get() {
    // The provider is asked only here, so each get fetches an info repository and returns a new
    // ratings repository.
    return newInstance(hotelInfoRepositoryProvider.get());
  }

  public static HotelRatingsRepository_Factory create(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    return new HotelRatingsRepository_Factory(hotelInfoRepositoryProvider);
  }

  public static HotelRatingsRepository newInstance(HotelInfoRepository hotelInfoRepository) {
    return new HotelRatingsRepository(hotelInfoRepository);
  }
}
