/*
 * Supplies a PassengerPriceHintFormatter built by PriceChartModule.providePriceFormatter from
 * preferences, the search-params repository and a string provider. get() resolves all three
 * providers, in that order, each time it runs and builds a new formatter. create is a plain
 * constructor shortcut used when wiring the graph.
 */
package ru.cyvatix.screen.pricechart.di;

import cyvatix.common.preferences.AppPreferences;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class PriceChartModule_ProvidePriceFormatterFactory implements Factory<PassengerPriceHintFormatter> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<StringProvider> stringProvider;

  public PriceChartModule_ProvidePriceFormatterFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PassengerPriceHintFormatter get() {
    // The argument order must match providePriceFormatter: preferences, repository, then strings.
    // Each get() may cause a fresh lookup through each of these providers.
    return providePriceFormatter(appPreferencesProvider.get(), searchParamsRepositoryProvider.get(), stringProvider.get());
  }

  public static PriceChartModule_ProvidePriceFormatterFactory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new PriceChartModule_ProvidePriceFormatterFactory(appPreferencesProvider, searchParamsRepositoryProvider, stringProvider);
  }

  public static PassengerPriceHintFormatter providePriceFormatter(AppPreferences appPreferences,
      SearchParamsRepository searchParamsRepository, StringProvider stringProvider) {
    // A null formatter from the module method throws NullPointerException here instead of being
    // passed on to callers.
    return Preconditions.checkNotNullFromProvides(PriceChartModule.providePriceFormatter(appPreferences, searchParamsRepository, stringProvider));
  }
}
