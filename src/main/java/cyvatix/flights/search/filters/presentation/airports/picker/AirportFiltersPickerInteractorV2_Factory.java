/*
 * Dagger factory for the v2 airport picker interactor. Each get() fetches a repository and a
 * device data provider from the stored providers and passes them to newInstance, which runs the
 * constructor.
 */
package cyvatix.flights.search.filters.presentation.airports.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

/**
 * Builds a AirportFiltersPickerInteractorV2 on every get().
 */
public final class AirportFiltersPickerInteractorV2_Factory implements Factory<AirportFiltersPickerInteractorV2> {
  /**
   * Read on every get(); the provider decides whether the repository is shared or newly made.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Read on every get(), following the repository provider.
   */
  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public AirportFiltersPickerInteractorV2_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public AirportFiltersPickerInteractorV2 get() {
    // The repository is fetched first, matching the constructor's parameter order.
    return newInstance(filtersRepositoryProvider.get(), deviceDataProviderProvider.get());
  }

  public static AirportFiltersPickerInteractorV2_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    // Providers are stored as passed, so a null one fails only when get() dereferences it.
    return new AirportFiltersPickerInteractorV2_Factory(filtersRepositoryProvider, deviceDataProviderProvider);
  }

  /**
   * Builds the interactor straight from dependencies the caller already has, with no providers.
   */
  public static AirportFiltersPickerInteractorV2 newInstance(FiltersRepository filtersRepository, DeviceDataProvider deviceDataProvider) {
    return new AirportFiltersPickerInteractorV2(filtersRepository, deviceDataProvider);
  }
}
