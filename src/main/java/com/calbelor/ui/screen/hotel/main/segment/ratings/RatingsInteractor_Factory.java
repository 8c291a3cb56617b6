/*
 * Builds RatingsInteractor instances for Dagger from one provider of the info repository. get()
 * resolves that provider and passes the result to newInstance, the only call of the interactor's
 * constructor.
 */
package com.calbelor.ui.screen.hotel.main.segment.ratings;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingsInteractor_Factory implements Factory<RatingsInteractor> {
  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public RatingsInteractor_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
  }

  @Override
  public RatingsInteractor get() {
    // Each call gives a new interactor that subscribes to hotel info at once.
    return newInstance(hotelInfoRepositoryProvider.get());
  }

  public static RatingsInteractor_Factory create(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    return new RatingsInteractor_Factory(hotelInfoRepositoryProvider);
  }

  public static RatingsInteractor newInstance(HotelInfoRepository hotelInfoRepository) {
    return new RatingsInteractor(hotelInfoRepository);
  }
}
