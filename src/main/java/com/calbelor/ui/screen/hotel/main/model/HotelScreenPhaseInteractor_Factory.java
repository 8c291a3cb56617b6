/*
 * Dagger factory for the phase interactor. Each get() fetches the info repository and constructs a
 * new interactor, whose init subscribes at once to the repository's info and failures, starting
 * from BASIC.
 */
package com.calbelor.ui.screen.hotel.main.model;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelScreenPhaseInteractor_Factory implements Factory<HotelScreenPhaseInteractor> {
  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public HotelScreenPhaseInteractor_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
  }

  @Override
  public HotelScreenPhaseInteractor get() {
    return newInstance(hotelInfoRepositoryProvider.get());
  }

  public static HotelScreenPhaseInteractor_Factory create(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    return new HotelScreenPhaseInteractor_Factory(hotelInfoRepositoryProvider);
  }

  /**
   * Used by get() and by callers that already hold a repository.
   */
  public static HotelScreenPhaseInteractor newInstance(HotelInfoRepository hotelInfoRepository) {
    return new HotelScreenPhaseInteractor(hotelInfoRepository);
  }
}
