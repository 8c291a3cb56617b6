/*
 * Dagger factory for the v1 airline picker interactor. get() draws a repository and a device data
 * provider from the stored providers and hands them to newInstance, which calls the constructor.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

/**
 * Builds a AirlineFiltersPickerInteractorV1 on every get().
 */
public final class AirlineFiltersPickerInteractorV1_Factory implements Factory<AirlineFiltersPickerInteractorV1> {
  /**
   * Read once per get(); the provider alone decides whether the repository instance is shared or
   * new.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Read once per get(), after the repository provider.
   */
  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public AirlineFiltersPickerInteractorV1_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public AirlineFiltersPickerInteractorV1 get() {
    // Dependencies are drawn in constructor order, with the repository first.
    return newInstance(filtersRepositoryProvider.get(), deviceDataProviderProvider.get());
  }

  public static AirlineFiltersPickerInteractorV1_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    // Nothing is checked here, so a null provider fails only when get() dereferences it.
    return new AirlineFiltersPickerInteractorV1_Factory(filtersRepositoryProvider, deviceDataProviderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the interactor without going through
   * providers.
   */
  public static AirlineFiltersPickerInteractorV1 newInstance(FiltersRepository filtersRepository, DeviceDataProvider deviceDataProvider) {
    return new AirlineFiltersPickerInteractorV1(filtersRepository, deviceDataProvider);
  }
}
