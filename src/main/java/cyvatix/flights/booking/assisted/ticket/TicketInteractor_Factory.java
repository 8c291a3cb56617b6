/*
 * Keeps one provider per TicketInteractor constructor argument: planes, remote config, init data
 * repository and init params. get() asks all four once per call and passes them in constructor
 * order. create builds the factory from the four providers, and newInstance skips providers and
 * calls the constructor directly.
 */
package cyvatix.flights.booking.assisted.ticket;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TicketInteractor on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class TicketInteractor_Factory implements Factory<TicketInteractor> {
  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  /**
   * Each get() reads the init params again from this provider. The interactor falls back to their
   * ticket and airports when no init data exists.
   */
  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public TicketInteractor_Factory(Provider<PlanesRepository> planesRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<AssistedBookingInitParams> initParamsProvider) {
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public TicketInteractor get() {
    // Each call gives a new interactor holding the repository and params objects current at that
    // call. The interactor itself reads the repository only when its Single runs.
    return newInstance(planesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), initDataRepositoryProvider.get(), initParamsProvider.get());
  }

  public static TicketInteractor_Factory create(Provider<PlanesRepository> planesRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<AssistedBookingInitParams> initParamsProvider) {
    return new TicketInteractor_Factory(planesRepositoryProvider, remoteConfigRepositoryProvider, initDataRepositoryProvider, initParamsProvider);
  }

  /**
   * Arguments follow TicketInteractor's constructor order one for one.
   */
  public static TicketInteractor newInstance(PlanesRepository planesRepository, AsRemoteConfigRepository remoteConfigRepository, AssistedBookingInitDataRepository initDataRepository, AssistedBookingInitParams initParams) {
    return new TicketInteractor(planesRepository, remoteConfigRepository, initDataRepository, initParams);
  }
}
