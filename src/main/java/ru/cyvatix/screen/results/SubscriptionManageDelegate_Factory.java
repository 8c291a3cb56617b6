/*
 * Builds a SubscriptionManageDelegate from eight injected providers, for use as a Dagger Factory.
 * The static create method wraps the providers in a factory. Each get call resolves every provider
 * once, in constructor order, and newInstance passes the values to the delegate's constructor. No
 * delegate is kept between calls, so two get calls give two delegates, each with its own pending
 * flag.
 */
package ru.cyvatix.screen.results;

import cyvatix.profile.auth.api.AuthRouter;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so the factory carries no state from one get call to the next.
 */
public final class SubscriptionManageDelegate_Factory implements Factory<SubscriptionManageDelegate> {
  /**
   * Each provider field is final, is assigned once in the constructor, and is read only in get.
   */
  public final Provider<ResultsInteractor> resultsInteractorProvider;

  public final Provider<ResultsRouter> resultsRouterProvider;

  public final Provider<AuthRouter> authRouterProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * The field is named for the parameter firebaseRemoteConfigRepository, but its type is
   * AsRemoteConfigRepository. It fills the sixth slot.
   */
  public final Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

  public final Provider<SubscriptionManageInteractor> subscriptionManageInteractorProvider;

  /**
   * Last in every argument list, matching the last parameter of the SubscriptionManageDelegate
   * constructor.
   */
  public final Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  /**
   * The parameter order mirrors the delegate's constructor and is repeated in get, create and
   * newInstance. All eight types differ, so a misplaced argument fails to compile. A new
   * dependency must go at the same position in all four lists.
   */
  public SubscriptionManageDelegate_Factory(Provider<ResultsInteractor> resultsInteractorProvider, Provider<ResultsRouter> resultsRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<ProfileStorage> profileStorageProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider, Provider<SubscriptionManageInteractor> subscriptionManageInteractorProvider, Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    this.resultsInteractorProvider = resultsInteractorProvider;
    this.resultsRouterProvider = resultsRouterProvider;
    this.authRouterProvider = authRouterProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.firebaseRemoteConfigRepositoryProvider = firebaseRemoteConfigRepositoryProvider;
    this.subscriptionManageInteractorProvider = subscriptionManageInteractorProvider;
    this.subscriptionAvailabilityInteractorProvider = subscriptionAvailabilityInteractorProvider;
  }

  /**
   * Resolves all eight providers once per call and builds a fresh delegate. Whether the delegate
   * shares its interactors with other objects depends on those providers.
   */
  @Override
  public SubscriptionManageDelegate get() {
    return newInstance(resultsInteractorProvider.get(), resultsRouterProvider.get(), authRouterProvider.get(), profileStorageProvider.get(), searchParamsRepositoryProvider.get(), firebaseRemoteConfigRepositoryProvider.get(), subscriptionManageInteractorProvider.get(), subscriptionAvailabilityInteractorProvider.get());
  }

  /**
   * Static way to obtain the factory; it only forwards the providers, unchanged and in order, to
   * the constructor.
   */
  public static SubscriptionManageDelegate_Factory create(Provider<ResultsInteractor> resultsInteractorProvider, Provider<ResultsRouter> resultsRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<ProfileStorage> profileStorageProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider, Provider<SubscriptionManageInteractor> subscriptionManageInteractorProvider, Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    return new SubscriptionManageDelegate_Factory(resultsInteractorProvider, resultsRouterProvider, authRouterProvider, profileStorageProvider, searchParamsRepositoryProvider, firebaseRemoteConfigRepositoryProvider, subscriptionManageInteractorProvider, subscriptionAvailabilityInteractorProvider);
  }

  /**
   * Builds the delegate from already-resolved values. get delegates here, and it can also be
   * called directly with values made by hand.
   */
  public static SubscriptionManageDelegate newInstance(ResultsInteractor resultsInteractor, ResultsRouter resultsRouter, AuthRouter authRouter, ProfileStorage profileStorage, SearchParamsRepository searchParamsRepository, AsRemoteConfigRepository firebaseRemoteConfigRepository, SubscriptionManageInteractor subscriptionManageInteractor, SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor) {
    return new SubscriptionManageDelegate(resultsInteractor, resultsRouter, authRouter, profileStorage, searchParamsRepository, firebaseRemoteConfigRepository, subscriptionManageInteractor, subscriptionAvailabilityInteractor);
  }
}
