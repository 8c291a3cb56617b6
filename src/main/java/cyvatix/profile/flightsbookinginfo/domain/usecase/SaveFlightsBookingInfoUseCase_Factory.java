/*
 * Supplies SaveFlightsBookingInfoUseCase to dependency injection through Dagger's Factory
 * interface. It keeps three Providers, and in get() it asks each for a value and passes the three
 * to newInstance, which calls the use case's constructor in the same order. create() and the
 * public constructor do the same job, and newInstance can be called directly with ready values.
 */
package cyvatix.profile.flightsbookinginfo.domain.usecase;

import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * Builds a SaveFlightsBookingInfoUseCase on every get().
 */
public final class SaveFlightsBookingInfoUseCase_Factory implements Factory<SaveFlightsBookingInfoUseCase> {
  /**
   * Providers are stored, not called, so nothing is resolved until get(). The DeviceDataProvider
   * field drops the doubled suffix.
   */
  public final Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<LocalDateRepository> localDateRepositoryProvider;

  public SaveFlightsBookingInfoUseCase_Factory(
      Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<LocalDateRepository> localDateRepositoryProvider) {
    this.flightsBookingInfoRepositoryProvider = flightsBookingInfoRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.localDateRepositoryProvider = localDateRepositoryProvider;
  }

  /**
   * Calls the three providers left to right on each call, so whether the repository is shared
   * between use cases depends on how its provider is scoped.
   */
  @Override
  public SaveFlightsBookingInfoUseCase get() {
    return newInstance(flightsBookingInfoRepositoryProvider.get(), deviceDataProvider.get(),
        localDateRepositoryProvider.get());
  }

  public static SaveFlightsBookingInfoUseCase_Factory create(
      Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<LocalDateRepository> localDateRepositoryProvider) {
    return new SaveFlightsBookingInfoUseCase_Factory(flightsBookingInfoRepositoryProvider,
        deviceDataProvider, localDateRepositoryProvider);
  }

  public static SaveFlightsBookingInfoUseCase newInstance(
      FlightsBookingInfoRepository flightsBookingInfoRepository,
      DeviceDataProvider deviceDataProvider, LocalDateRepository localDateRepository) {
    return new SaveFlightsBookingInfoUseCase(flightsBookingInfoRepository, deviceDataProvider,
        localDateRepository);
  }
}
