/*
 * Dagger factory for the v2 airline picker interactor. Each get() fetches both dependencies from
 * the stored providers and passes them to newInstance, which runs the constructor.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

/**
 * Builds a AirlineFiltersPickerInteractorV2 on every get().
 */
public final class AirlineFiltersPickerInteractorV2_Factory implements Factory<AirlineFiltersPickerInteractorV2> {
  /**
   * Queried on each get(); it is up to the provider whether the repository is shared or new.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Queried on each get(), after the repository provider.
   */
  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public AirlineFiltersPickerInteractorV2_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public AirlineFiltersPickerInteractorV2 get() {
    // The repository is fetched before the device data provider, matching the constructor order.
    return newInstance(filtersRepositoryProvider.get(), deviceDataProviderProvider.get());
  }

  public static AirlineFiltersPickerInteractorV2_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    // The providers are kept as given, so a null one fails only once get() calls it.
    return new AirlineFiltersPickerInteractorV2_Factory(filtersRepositoryProvider, deviceDataProviderProvider);
  }

  /**
   * Builds the interactor directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static AirlineFiltersPickerInteractorV2 newInstance(FiltersRepository filtersRepository, DeviceDataProvider deviceDataProvider) {
    return new AirlineFiltersPickerInteractorV2(filtersRepository, deviceDataProvider);
  }
}
