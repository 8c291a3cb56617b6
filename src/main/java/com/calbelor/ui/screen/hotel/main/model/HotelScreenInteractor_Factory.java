/*
 * Dagger factory for the hotel screen's interactor. It stores seventeen providers, one per
 * constructor parameter, and each get() asks every provider for a value in parameter order and
 * hands them to newInstance, which calls the constructor. The interactor subscribes to its phase
 * and segment streams in its init block, so every get() starts a new set of those subscriptions.
 * create builds the factory from providers, and newInstance skips the providers for callers that
 * already hold the dependencies.
 */
package com.calbelor.ui.screen.hotel.main.model;

import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor;
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor;
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so the component can use it wherever a
 * provider of the interactor is needed.
 */
public final class HotelScreenInteractor_Factory implements Factory<HotelScreenInteractor> {
  /**
   * Its interactor's best-offer stream is the first of the five basic streams and is also what
   * observeBestOffer returns.
   */
  public final Provider<BestOfferInteractor> bestOfferInteractorProvider;

  /**
   * Backs the favorite stream as well as the isInFavorites and switchFavoriteState calls.
   */
  public final Provider<FavoriteInteractor> favoriteInteractorProvider;

  /**
   * That interactor's relay has no initial value, so the full model waits until the hotel info
   * reaches it.
   */
  public final Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider;

  /**
   * The app-bar stream is one of the five basic streams, so the basic and error models wait for it
   * too.
   */
  public final Provider<HotelAppBarInteractor> hotelAppBarInteractorProvider;

  /**
   * The interactor from this provider is restarted by retry, together with the phase and the
   * reviews.
   */
  public final Provider<HotelBannerInteractor> hotelBannerInteractorProvider;

  public final Provider<HotelCardInteractor> hotelCardInteractorProvider;

  /**
   * Repository providers are fetched on every get() like the rest and passed straight to the
   * constructor.
   */
  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoInteractor> hotelInfoInteractorProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  /**
   * Location is among the basic streams and is needed by both the basic and the full models.
   */
  public final Provider<HotelLocationInteractor> hotelLocationInteractorProvider;

  public final Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider;

  public final Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider;

  /**
   * Its phase relay decides which combination the screen model is built from, and its restart is
   * the first step of retry.
   */
  public final Provider<HotelScreenPhaseInteractor> hotelScreenPhaseInteractorProvider;

  public final Provider<RatingsInteractor> ratingsInteractorProvider;

  /**
   * Its retry is the last step of the screen's retry.
   */
  public final Provider<ReviewsInteractor> reviewsInteractorProvider;

  /**
   * The rooms' amenities relay also starts empty, so it holds back the full model until the info
   * arrives.
   */
  public final Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider;

  public final Provider<SuggestionsInteractor> suggestionsInteractorProvider;

  /**
   * Stores the providers as given; nothing is fetched here, so building the factory creates no
   * interactor.
   */
  public HotelScreenInteractor_Factory(Provider<BestOfferInteractor> bestOfferInteractorProvider, Provider<FavoriteInteractor> favoriteInteractorProvider, Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider, Provider<HotelAppBarInteractor> hotelAppBarInteractorProvider, Provider<HotelBannerInteractor> hotelBannerInteractorProvider, Provider<HotelCardInteractor> hotelCardInteractorProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoInteractor> hotelInfoInteractorProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelLocationInteractor> hotelLocationInteractorProvider, Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider, Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider, Provider<HotelScreenPhaseInteractor> hotelScreenPhaseInteractorProvider, Provider<RatingsInteractor> ratingsInteractorProvider, Provider<ReviewsInteractor> reviewsInteractorProvider, Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider, Provider<SuggestionsInteractor> suggestionsInteractorProvider) {
    this.bestOfferInteractorProvider = bestOfferInteractorProvider;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    this.hotelAmenitiesInteractorProvider = hotelAmenitiesInteractorProvider;
    this.hotelAppBarInteractorProvider = hotelAppBarInteractorProvider;
    this.hotelBannerInteractorProvider = hotelBannerInteractorProvider;
    this.hotelCardInteractorProvider = hotelCardInteractorProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoInteractorProvider = hotelInfoInteractorProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.hotelLocationInteractorProvider = hotelLocationInteractorProvider;
    this.hotelRatingsRepositoryProvider = hotelRatingsRepositoryProvider;
    this.hotelReviewsRepositoryProvider = hotelReviewsRepositoryProvider;
    this.hotelScreenPhaseInteractorProvider = hotelScreenPhaseInteractorProvider;
    this.ratingsInteractorProvider = ratingsInteractorProvider;
    this.reviewsInteractorProvider = reviewsInteractorProvider;
    this.roomAmenitiesInteractorProvider = roomAmenitiesInteractorProvider;
    this.suggestionsInteractorProvider = suggestionsInteractorProvider;
  }

  /**
   * Returns a fresh interactor on each call; any sharing has to come from the binding's scope, not
   * from this factory.
   */
  @Override
  public HotelScreenInteractor get() {
    // Java evaluates these arguments left to right before the constructor runs, so every segment
    // interactor has finished its constructor before the screen interactor subscribes to their
    // streams. All seventeen parameter types differ, so swapping two arguments fails to compile
    // rather than wiring the wrong dependency.
    return newInstance(bestOfferInteractorProvider.get(), favoriteInteractorProvider.get(), hotelAmenitiesInteractorProvider.get(), hotelAppBarInteractorProvider.get(), hotelBannerInteractorProvider.get(), hotelCardInteractorProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoInteractorProvider.get(), hotelInfoRepositoryProvider.get(), hotelLocationInteractorProvider.get(), hotelRatingsRepositoryProvider.get(), hotelReviewsRepositoryProvider.get(), hotelScreenPhaseInteractorProvider.get(), ratingsInteractorProvider.get(), reviewsInteractorProvider.get(), roomAmenitiesInteractorProvider.get(), suggestionsInteractorProvider.get());
  }

  /**
   * Wraps the providers without calling any of them; the returned factory fetches them only when
   * get() is called.
   */
  public static HotelScreenInteractor_Factory create(Provider<BestOfferInteractor> bestOfferInteractorProvider, Provider<FavoriteInteractor> favoriteInteractorProvider, Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider, Provider<HotelAppBarInteractor> hotelAppBarInteractorProvider, Provider<HotelBannerInteractor> hotelBannerInteractorProvider, Provider<HotelCardInteractor> hotelCardInteractorProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoInteractor> hotelInfoInteractorProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelLocationInteractor> hotelLocationInteractorProvider, Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider, Provider<HotelReviewsRepository> hotelReviewsRepositoryProvider, Provider<HotelScreenPhaseInteractor> hotelScreenPhaseInteractorProvider, Provider<RatingsInteractor> ratingsInteractorProvider, Provider<ReviewsInteractor> reviewsInteractorProvider, Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider, Provider<SuggestionsInteractor> suggestionsInteractorProvider) {
    return new HotelScreenInteractor_Factory(bestOfferInteractorProvider, favoriteInteractorProvider, hotelAmenitiesInteractorProvider, hotelAppBarInteractorProvider, hotelBannerInteractorProvider, hotelCardInteractorProvider, hotelOffersRepositoryProvider, hotelInfoInteractorProvider, hotelInfoRepositoryProvider, hotelLocationInteractorProvider, hotelRatingsRepositoryProvider, hotelReviewsRepositoryProvider, hotelScreenPhaseInteractorProvider, ratingsInteractorProvider, reviewsInteractorProvider, roomAmenitiesInteractorProvider, suggestionsInteractorProvider);
  }

  /**
   * Calling this starts the interactor's phase subscription at once, because its init block runs
   * inside the constructor; two calls give two independent interactors, each with its own
   * subscription.
   */
  public static HotelScreenInteractor newInstance(BestOfferInteractor bestOfferInteractor, FavoriteInteractor favoriteInteractor, HotelAmenitiesInteractor hotelAmenitiesInteractor, HotelAppBarInteractor hotelAppBarInteractor, HotelBannerInteractor hotelBannerInteractor, HotelCardInteractor hotelCardInteractor, HotelOffersRepository hotelOffersRepository, HotelInfoInteractor hotelInfoInteractor, HotelInfoRepository hotelInfoRepository, HotelLocationInteractor hotelLocationInteractor, HotelRatingsRepository hotelRatingsRepository, HotelReviewsRepository hotelReviewsRepository, HotelScreenPhaseInteractor hotelScreenPhaseInteractor, RatingsInteractor ratingsInteractor, ReviewsInteractor reviewsInteractor, RoomAmenitiesInteractor roomAmenitiesInteractor, SuggestionsInteractor suggestionsInteractor) {
    return new HotelScreenInteractor(bestOfferInteractor, favoriteInteractor, hotelAmenitiesInteractor, hotelAppBarInteractor, hotelBannerInteractor, hotelCardInteractor, hotelOffersRepository, hotelInfoInteractor, hotelInfoRepository, hotelLocationInteractor, hotelRatingsRepository, hotelReviewsRepository, hotelScreenPhaseInteractor, ratingsInteractor, reviewsInteractor, roomAmenitiesInteractor, suggestionsInteractor);
  }
}
