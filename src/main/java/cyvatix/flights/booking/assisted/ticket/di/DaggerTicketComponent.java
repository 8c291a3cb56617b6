/*
 * Wires the ticket screen: four services read from a Dependencies object feed a ticket interactor,
 * and that interactor feeds the ticket presenter. Factory.create rejects a null Dependencies, and
 * the constructor runs initialize, which only links providers together without calling into
 * Dependencies. The first getPresenter call builds the presenter, which in turn builds the
 * interactor and reads the planes repository, remote config repository, init data repository and
 * init params. Both the interactor and the presenter are cached, so the component hands out one
 * presenter backed by one interactor for its lifetime.
 */
package cyvatix.flights.booking.assisted.ticket.di;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.ticket.TicketInteractor;
import cyvatix.flights.booking.assisted.ticket.TicketInteractor_Factory;
import cyvatix.flights.booking.assisted.ticket.TicketPresenter;
import cyvatix.flights.booking.assisted.ticket.TicketPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;

public final class DaggerTicketComponent implements TicketComponent {
  /**
   * The four fields below adapt Dependencies methods into providers. None of them caches, so each
   * get calls the matching method again.
   */
  public Provider<PlanesRepository> getPlanesRepositoryProvider;

  public Provider<AsRemoteConfigRepository> getRemoteConfigRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;

  public Provider<AssistedBookingInitParams> getAssistedBookingInitParamsProvider;

  public Provider<TicketInteractor> ticketInteractorProvider;

  public Provider<TicketPresenter> ticketPresenterProvider;

  private DaggerTicketComponent(Dependencies gateDependencies) {
    initialize(gateDependencies);
  }

  public static TicketComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Dependencies gateDependencies) {
    this.getPlanesRepositoryProvider = new cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getPlanesRepository(gateDependencies);
    this.getRemoteConfigRepositoryProvider = new cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getRemoteConfigRepository(gateDependencies);
    this.getAssistedBookingInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitDataRepository(gateDependencies);
    this.getAssistedBookingInitParamsProvider = new cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitParams(gateDependencies);
    // All four dependency providers must be set before this step, and this step must come before
    // the presenter step, because each factory receives the field values at that moment.
    // DoubleCheck keeps one interactor per component, so it is reused whenever it is asked for
    // again.
    this.ticketInteractorProvider = DoubleCheck.provider(TicketInteractor_Factory.create(getPlanesRepositoryProvider, getRemoteConfigRepositoryProvider, getAssistedBookingInitDataRepositoryProvider, getAssistedBookingInitParamsProvider));
    // The presenter depends only on the interactor provider, never on Dependencies directly.
    this.ticketPresenterProvider = DoubleCheck.provider(TicketPresenter_Factory.create(ticketInteractorProvider));
  }

  @Override
  public TicketPresenter getPresenter() {
    // The first call builds the whole chain. Because initialize never calls Dependencies, a null
    // returned by any of its four methods is not caught by Factory.create. It throws
    // NullPointerException only once the chain asks that provider for its value.
    return ticketPresenterProvider.get();
  }

  public static final class Factory implements TicketComponent.Factory {
    private Factory() {}

    @Override
    public TicketComponent create(Dependencies gateDependencies) {
      // Only the Dependencies reference itself is checked here; none of its methods are called.
      Preconditions.checkNotNull(gateDependencies);
      return new DaggerTicketComponent(gateDependencies);
    }
  }

  public static final class cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getPlanesRepository implements Provider<PlanesRepository> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getPlanesRepository(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public PlanesRepository get() {
      // Throws NullPointerException when Dependencies returns a null repository, so the interactor
      // never receives null from this provider.
      return Preconditions.checkNotNullFromComponent(gateDependencies.getPlanesRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getRemoteConfigRepository(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public AsRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(gateDependencies.getRemoteConfigRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitDataRepository(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(gateDependencies.getAssistedBookingInitDataRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitParams implements Provider<AssistedBookingInitParams> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitParams(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public AssistedBookingInitParams get() {
      // Applies the same null check as the other adapters, and the init params are read from
      // Dependencies again each time get is called.
      return Preconditions.checkNotNullFromComponent(gateDependencies.getAssistedBookingInitParams());
    }
  }
}
