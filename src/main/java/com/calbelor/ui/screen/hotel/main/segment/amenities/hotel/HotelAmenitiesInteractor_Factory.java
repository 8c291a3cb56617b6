/*
 * Dagger factory for the hotel amenities interactor. Each get() fetches the info repository and
 * makes a new interactor, whose init subscribes to the repository's hotel info at once.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.hotel;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelAmenitiesInteractor_Factory implements Factory<HotelAmenitiesInteractor> {
  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public HotelAmenitiesInteractor_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
  }

  @Override
  public HotelAmenitiesInteractor get() {
    return newInstance(hotelInfoRepositoryProvider.get());
  }

  public static HotelAmenitiesInteractor_Factory create(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    return new HotelAmenitiesInteractor_Factory(hotelInfoRepositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand; the same subscription starts here.
   */
  public static HotelAmenitiesInteractor newInstance(HotelInfoRepository hotelInfoRepository) {
    return new HotelAmenitiesInteractor(hotelInfoRepository);
  }
}
