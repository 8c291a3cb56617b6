/*
 * Builds PassengerPriceHintFormatter for Dagger. It holds one Provider for each of the formatter's
 * three dependencies. On every get it asks each provider for its value and passes the values to
 * the constructor in its parameter order.
 */
package ru.cyvatix.utils;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.preferences.AppPreferences;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerPriceHintFormatter_Factory implements Factory<PassengerPriceHintFormatter> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public PassengerPriceHintFormatter_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public PassengerPriceHintFormatter get() {
    // Nothing is cached here, so each get builds a new formatter. Whether the dependencies are
    // shared depends on the providers.
    return newInstance(appPreferencesProvider.get(), searchParamsRepositoryProvider.get(), stringProviderProvider.get());
  }

  /**
   * Same as the constructor: the providers are only stored, and none is called until get.
   */
  public static PassengerPriceHintFormatter_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new PassengerPriceHintFormatter_Factory(appPreferencesProvider, searchParamsRepositoryProvider, stringProviderProvider);
  }

  /**
   * Takes ready values instead of providers; get also builds the formatter through this method.
   */
  public static PassengerPriceHintFormatter newInstance(AppPreferences appPreferences, SearchParamsRepository searchParamsRepository, StringProvider stringProvider) {
    return new PassengerPriceHintFormatter(appPreferences, searchParamsRepository, stringProvider);
  }
}
