/*
 * Dagger factory for the v1 airport picker interactor. get() takes the current repository and
 * device data provider from the stored providers and hands them to newInstance, which calls the
 * constructor.
 */
package cyvatix.flights.search.filters.presentation.airports.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

/**
 * Builds a AirportFiltersPickerInteractorV1 on every get().
 */
public final class AirportFiltersPickerInteractorV1_Factory implements Factory<AirportFiltersPickerInteractorV1> {
  /**
   * Asked once per get(); the provider decides whether the repository it returns is shared.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Asked once per get(), after the repository provider.
   */
  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public AirportFiltersPickerInteractorV1_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public AirportFiltersPickerInteractorV1 get() {
    // Arguments are fetched in constructor order, with the repository first.
    return newInstance(filtersRepositoryProvider.get(), deviceDataProviderProvider.get());
  }

  public static AirportFiltersPickerInteractorV1_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    // No checks are made, so a null provider surfaces only when get() calls it.
    return new AirportFiltersPickerInteractorV1_Factory(filtersRepositoryProvider, deviceDataProviderProvider);
  }

  /**
   * Lets callers holding both dependencies build the interactor without any providers.
   */
  public static AirportFiltersPickerInteractorV1 newInstance(FiltersRepository filtersRepository, DeviceDataProvider deviceDataProvider) {
    return new AirportFiltersPickerInteractorV1(filtersRepository, deviceDataProvider);
  }
}
