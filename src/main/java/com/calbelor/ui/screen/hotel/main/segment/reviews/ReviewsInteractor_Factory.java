/*
 * Builds ReviewsInteractor instances for Dagger from providers of the ratings and reviews
 * repositories. The constructor and create only keep the providers. get() resolves both, ratings
 * first, and passes them to newInstance, the only place the interactor's constructor is called.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews;

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsInteractor_Factory implements Factory<ReviewsInteractor> {
  public final Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider;

  public final Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider;

  public ReviewsInteractor_Factory(Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider, Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider) {
    this.hotelRatingsRepositoryProvider = hotelRatingsRepositoryProvider;
    this.hotelReviewsRepositoryProvider = hotelReviewsRepositoryProvider;
  }

  @Override
  public ReviewsInteractor get() {
    // Each call gives a new interactor that subscribes to the ratings in its init, so two calls
    // mean two subscriptions.
    return newInstance(hotelRatingsRepositoryProvider.get(), hotelReviewsRepositoryProvider.get());
  }

  public static ReviewsInteractor_Factory create(Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider, Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider) {
    return new ReviewsInteractor_Factory(hotelRatingsRepositoryProvider, hotelReviewsRepositoryProvider);
  }

  /**
   * Takes plain repositories, so the interactor can be built without providers.
   */
  public static ReviewsInteractor newInstance(HotelRatingsRepository hotelRatingsRepository, HotelReviewsRepository hotelReviewsRepository) {
    return new ReviewsInteractor(hotelRatingsRepository, hotelReviewsRepository);
  }
}
