/*
 * Dagger factory for the aircraft picker's v2 interactor. It holds two providers; get() asks each
 * for its current dependency and passes both to newInstance, which runs the constructor.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

/**
 * Builds a AircraftFiltersPickerInteractorV2 on every get().
 */
public final class AircraftFiltersPickerInteractorV2_Factory implements Factory<AircraftFiltersPickerInteractorV2> {
  /**
   * Queried once per get(); the provider decides whether it returns a shared or a new repository.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Queried once per get(), right after the repository provider.
   */
  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public AircraftFiltersPickerInteractorV2_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public AircraftFiltersPickerInteractorV2 get() {
    // Dependencies are fetched in constructor order, with the repository first.
    return newInstance(filtersRepositoryProvider.get(), deviceDataProviderProvider.get());
  }

  public static AircraftFiltersPickerInteractorV2_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    // Providers are stored unchecked, so a null one fails only when get() uses it.
    return new AircraftFiltersPickerInteractorV2_Factory(filtersRepositoryProvider, deviceDataProviderProvider);
  }

  /**
   * Lets code that already holds both dependencies build the interactor without any providers.
   */
  public static AircraftFiltersPickerInteractorV2 newInstance(FiltersRepository filtersRepository, DeviceDataProvider deviceDataProvider) {
    return new AircraftFiltersPickerInteractorV2(filtersRepository, deviceDataProvider);
  }
}
