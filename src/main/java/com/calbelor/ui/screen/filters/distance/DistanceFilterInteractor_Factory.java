/*
 * Builds DistanceFilterInteractor for Dagger from five providers, one per constructor parameter.
 * Each get() asks all five again and creates a new interactor.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistanceFilterInteractor_Factory implements Factory<DistanceFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  /**
   * Holds the provider of the StringProvider that the interactor uses for target titles.
   */
  private final Provider<StringProvider> stringProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Keeps each provider as it is, so values are fetched only at get().
   */
  public DistanceFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProvider = stringProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public DistanceFilterInteractor get() {
    // The arguments follow the constructor's order: filters, search repository, string provider,
    // profile preferences, distance formatter. Each type differs, so a swapped pair would not
    // compile.
    return new DistanceFilterInteractor(filtersProvider.get(), searchRepositoryProvider.get(),
        stringProvider.get(), profilePreferencesProvider.get(), distanceFormatterProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory.
   */
  public static DistanceFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new DistanceFilterInteractor_Factory(filtersProvider, searchRepositoryProvider,
        stringProvider, profilePreferencesProvider, distanceFormatterProvider);
  }
}
