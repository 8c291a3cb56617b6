/*
 * Dagger factory for the room amenities interactor. Each get() asks the provider for the info
 * repository and constructs a new interactor, which starts listening to the hotel info in its
 * init.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.room;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomAmenitiesInteractor_Factory implements Factory<RoomAmenitiesInteractor> {
  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public RoomAmenitiesInteractor_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
  }

  @Override
  public RoomAmenitiesInteractor get() {
    return newInstance(hotelInfoRepositoryProvider.get());
  }

  public static RoomAmenitiesInteractor_Factory create(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    return new RoomAmenitiesInteractor_Factory(hotelInfoRepositoryProvider);
  }

  /**
   * Skips the provider for callers that hold the repository already; construction still subscribes
   * at once.
   */
  public static RoomAmenitiesInteractor newInstance(HotelInfoRepository hotelInfoRepository) {
    return new RoomAmenitiesInteractor(hotelInfoRepository);
  }
}
