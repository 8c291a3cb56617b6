/*
 * Dagger factory for AgencyFiltersPickerInteractorV2, built the same way as the v1 one. get()
 * takes a fresh value from each provider and calls newInstance, producing a new interactor per
 * call. create() wraps the providers without touching them, and newInstance builds the interactor
 * from ready values.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;

/**
 * Builds a AgencyFiltersPickerInteractorV2 on every get().
 */
public final class AgencyFiltersPickerInteractorV2_Factory implements Factory<AgencyFiltersPickerInteractorV2> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public AgencyFiltersPickerInteractorV2_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public AgencyFiltersPickerInteractorV2 get() {
    // Both providers are queried on each get(), in the constructor's argument order.
    return newInstance(filtersRepositoryProvider.get(), devSettingsProvider.get());
  }

  public static AgencyFiltersPickerInteractorV2_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new AgencyFiltersPickerInteractorV2_Factory(filtersRepositoryProvider, devSettingsProvider);
  }

  public static AgencyFiltersPickerInteractorV2 newInstance(FiltersRepository filtersRepository, DevSettings devSettings) {
    return new AgencyFiltersPickerInteractorV2(filtersRepository, devSettings);
  }
}
