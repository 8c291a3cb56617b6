/*
 * Dagger factory for AircraftFiltersPickerInteractorV1. Every get() takes a repository and a
 * device data provider from the two providers and passes them to newInstance, so each call creates
 * a separate interactor. create() only stores the providers in a new factory, and newInstance
 * calls the constructor with values already in hand, for callers that go around the providers.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

/**
 * Builds a AircraftFiltersPickerInteractorV1 on every get().
 */
public final class AircraftFiltersPickerInteractorV1_Factory implements Factory<AircraftFiltersPickerInteractorV1> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public AircraftFiltersPickerInteractorV1_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public AircraftFiltersPickerInteractorV1 get() {
    // The providers are asked again on every call, so any sharing of instances depends on how they
    // are scoped.
    return newInstance(filtersRepositoryProvider.get(), deviceDataProviderProvider.get());
  }

  public static AircraftFiltersPickerInteractorV1_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProviderProvider) {
    return new AircraftFiltersPickerInteractorV1_Factory(filtersRepositoryProvider, deviceDataProviderProvider);
  }

  public static AircraftFiltersPickerInteractorV1 newInstance(FiltersRepository filtersRepository, DeviceDataProvider deviceDataProvider) {
    return new AircraftFiltersPickerInteractorV1(filtersRepository, deviceDataProvider);
  }
}
