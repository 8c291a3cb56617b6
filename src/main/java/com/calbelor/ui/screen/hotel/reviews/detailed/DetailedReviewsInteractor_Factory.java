/*
 * Builds a DetailedReviewsInteractor from five providers: value provider, initial data, ratings
 * repository, reviews repository and device info. The constructor stores them, and each get reads
 * all five and creates a new interactor. create mirrors the constructor, and newInstance accepts
 * ready values.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed;

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ValueProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailedReviewsInteractor_Factory implements Factory<DetailedReviewsInteractor> {
  private final Provider<ValueProvider> valueProvider;

  private final Provider<ReviewsInitialData> initialDataProvider;

  private final Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider;

  private final Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public DetailedReviewsInteractor_Factory(Provider<ValueProvider> valueProvider, Provider<ReviewsInitialData> initialDataProvider,
      Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider, Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.valueProvider = valueProvider;
    this.initialDataProvider = initialDataProvider;
    this.hotelRatingsRepositoryProvider = hotelRatingsRepositoryProvider;
    this.hotelReviewsRepositoryProvider = hotelReviewsRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DetailedReviewsInteractor get() {
    // Each get asks every provider again. Two interactors built this way share a repository only
    // if the providers return the same instance.
    return newInstance(valueProvider.get(), initialDataProvider.get(), hotelRatingsRepositoryProvider.get(),
        hotelReviewsRepositoryProvider.get(), deviceInfoProvider.get());
  }

  public static DetailedReviewsInteractor_Factory create(Provider<ValueProvider> valueProvider, Provider<ReviewsInitialData> initialDataProvider,
      Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider, Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new DetailedReviewsInteractor_Factory(valueProvider, initialDataProvider, hotelRatingsRepositoryProvider,
        hotelReviewsRepositoryProvider, deviceInfoProvider);
  }

  /**
   * The argument order must match DetailedReviewsInteractor's constructor, which takes the value
   * provider first and device info last.
   */
  public static DetailedReviewsInteractor newInstance(ValueProvider valueProvider, ReviewsInitialData initialData,
      HotelRatingsRepository hotelRatingsRepository, HotelReviewsRepository hotelReviewsRepository, DeviceInfo deviceInfo) {
    return new DetailedReviewsInteractor(valueProvider, initialData, hotelRatingsRepository, hotelReviewsRepository, deviceInfo);
  }
}
