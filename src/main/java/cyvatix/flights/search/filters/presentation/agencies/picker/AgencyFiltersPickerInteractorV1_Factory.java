/*
 * Dagger factory for AgencyFiltersPickerInteractorV1. get() pulls a repository and the dev
 * settings from their providers on every call and passes them to newInstance, so each call yields
 * a separate interactor. create() only wraps the two providers; newInstance calls the constructor
 * with ready values, in the constructor's parameter order.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;

/**
 * Builds a AgencyFiltersPickerInteractorV1 on every get().
 */
public final class AgencyFiltersPickerInteractorV1_Factory implements Factory<AgencyFiltersPickerInteractorV1> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public AgencyFiltersPickerInteractorV1_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public AgencyFiltersPickerInteractorV1 get() {
    // Each provider is asked anew here, so any reuse of instances is left to the providers
    // themselves.
    return newInstance(filtersRepositoryProvider.get(), devSettingsProvider.get());
  }

  public static AgencyFiltersPickerInteractorV1_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new AgencyFiltersPickerInteractorV1_Factory(filtersRepositoryProvider, devSettingsProvider);
  }

  public static AgencyFiltersPickerInteractorV1 newInstance(FiltersRepository filtersRepository, DevSettings devSettings) {
    return new AgencyFiltersPickerInteractorV1(filtersRepository, devSettings);
  }
}
