/*
 * Holds a provider for each CurrencyPresenter constructor parameter. On each get() it resolves all
 * four, in the order appRouter, currencyRepository, profilePreferences, rxSchedulers, and builds a
 * new presenter. create is the static form of the constructor and keeps the same order.
 */
package com.calbelor.feature.profile.currency;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CurrencyRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a CurrencyPresenter from its providers, as Dagger's processor would. */
public final class CurrencyPresenter_Factory implements Factory<CurrencyPresenter> {
  /**
   * The fields store providers, not values, so each get() can see different instances if the
   * providers make new ones.
   */
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<CurrencyRepository> currencyRepositoryProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public CurrencyPresenter_Factory(Provider<AppRouter> appRouterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.appRouterProvider = appRouterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public CurrencyPresenter get() {
    // Arguments are positional, so a change to CurrencyPresenter's parameters needs the same
    // change here.
    return new CurrencyPresenter(appRouterProvider.get(), currencyRepositoryProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get());
  }

  public static CurrencyPresenter_Factory create(Provider<AppRouter> appRouterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new CurrencyPresenter_Factory(appRouterProvider, currencyRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider);
  }
}
