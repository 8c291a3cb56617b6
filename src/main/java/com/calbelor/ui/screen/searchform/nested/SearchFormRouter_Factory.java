/*
 * Creates SearchFormRouter objects from five providers: the form's component, the app router, a
 * string provider, the external navigator and the form's data interactor. The constructor and
 * create only keep the providers. Each get() asks all five for a value and builds a new router
 * from them.
 */
package com.calbelor.ui.screen.searchform.nested;

import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SearchFormRouter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class SearchFormRouter_Factory implements Factory<SearchFormRouter> {
  public final Provider<SearchFormFeatureComponent> componentProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider;

  public final Provider<SearchFormDataInteractor> interactorProvider;

  public SearchFormRouter_Factory(Provider<SearchFormFeatureComponent> componentProvider,
      Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProvider,
      Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider,
      Provider<SearchFormDataInteractor> interactorProvider) {
    // Stored without checks; a null provider fails only when get() dereferences it.
    this.componentProvider = componentProvider;
    this.appRouterProvider = appRouterProvider;
    this.stringProvider = stringProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchFormRouter get() {
    // Arguments are positional, in the router's constructor order. Every value is fetched again on
    // each call, so a provider that returns new objects yields a router with its own copies.
    return new SearchFormRouter(componentProvider.get(), appRouterProvider.get(), stringProvider.get(), externalNavigatorProvider.get(), interactorProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static SearchFormRouter_Factory create(
      Provider<SearchFormFeatureComponent> componentProvider,
      Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProvider,
      Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider,
      Provider<SearchFormDataInteractor> interactorProvider) {
    return new SearchFormRouter_Factory(componentProvider, appRouterProvider, stringProvider, externalNavigatorProvider, interactorProvider);
  }
}
