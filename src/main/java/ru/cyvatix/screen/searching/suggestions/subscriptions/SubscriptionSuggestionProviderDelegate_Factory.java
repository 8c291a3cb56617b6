/*
 * Supplies SubscriptionSuggestionProviderDelegate objects through Dagger's Factory interface. The
 * constructor keeps four providers, and get() reads each of them on every call. It passes the
 * values to newInstance(), which calls the delegate's constructor, so every get() yields a new
 * delegate. create() wraps given providers in a factory, and newInstance() builds a delegate
 * straight from ready dependencies without going through any provider.
 */
package ru.cyvatix.screen.searching.suggestions.subscriptions;

import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SubscriptionSuggestionProviderDelegate on every get().
 */
public final class SubscriptionSuggestionProviderDelegate_Factory implements Factory<SubscriptionSuggestionProviderDelegate> {
  /**
   * The providers are public final fields, fixed at construction, one for each constructor
   * parameter of the delegate.
   */
  public final Provider<HistoryRepository> searchHistoryRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public final Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  public SubscriptionSuggestionProviderDelegate_Factory(Provider<HistoryRepository> searchHistoryRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider, Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.subscriptionAvailabilityInteractorProvider = subscriptionAvailabilityInteractorProvider;
  }

  @Override
  public SubscriptionSuggestionProviderDelegate get() {
    // Values follow the delegate's constructor order: history, search params, direction
    // subscriptions, availability interactor. A provider that returns a new object each time gives
    // each delegate its own.
    return newInstance(searchHistoryRepositoryProvider.get(), searchParamsRepositoryProvider.get(), directionSubscriptionsRepositoryProvider.get(), subscriptionAvailabilityInteractorProvider.get());
  }

  public static SubscriptionSuggestionProviderDelegate_Factory create(Provider<HistoryRepository> searchHistoryRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider, Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    return new SubscriptionSuggestionProviderDelegate_Factory(searchHistoryRepositoryProvider, searchParamsRepositoryProvider, directionSubscriptionsRepositoryProvider, subscriptionAvailabilityInteractorProvider);
  }

  /**
   * Callers that hold ready dependencies can build a delegate here without wrapping them in
   * providers.
   */
  public static SubscriptionSuggestionProviderDelegate newInstance(HistoryRepository searchHistoryRepository, SearchParamsRepository searchParamsRepository, DirectionSubscriptionsRepository directionSubscriptionsRepository, SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor) {
    return new SubscriptionSuggestionProviderDelegate(searchHistoryRepository, searchParamsRepository, directionSubscriptionsRepository, subscriptionAvailabilityInteractor);
  }
}
