/*
 * Supplies AppRateSuggestionProviderDelegate objects through Dagger's Factory interface. get()
 * reads the interactor provider and passes its value to newInstance(), which calls the delegate's
 * constructor, so each get() yields a new delegate. create() wraps a provider in a factory, and
 * newInstance() takes a ready interactor.
 */
package ru.cyvatix.screen.searching.suggestions.apprate;


import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AppRateSuggestionProviderDelegate on every get().
 */
public final class AppRateSuggestionProviderDelegate_Factory implements Factory<AppRateSuggestionProviderDelegate> {
  public final Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider;

  public AppRateSuggestionProviderDelegate_Factory(Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider) {
    this.appRateSuggestionInteractorProvider = appRateSuggestionInteractorProvider;
  }

  @Override
  public AppRateSuggestionProviderDelegate get() {
    // The interactor is fetched anew on each call, from whatever binding the provider has.
    return newInstance(appRateSuggestionInteractorProvider.get());
  }

  public static AppRateSuggestionProviderDelegate_Factory create(Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider) {
    return new AppRateSuggestionProviderDelegate_Factory(appRateSuggestionInteractorProvider);
  }

  public static AppRateSuggestionProviderDelegate newInstance(AppRateSuggestionInteractor appRateSuggestionInteractor) {
    return new AppRateSuggestionProviderDelegate(appRateSuggestionInteractor);
  }
}
