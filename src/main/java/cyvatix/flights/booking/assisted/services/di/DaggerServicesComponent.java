/*
 * Assembles the presenter for the assisted-booking services screen from a single dependencies
 * object that supplies five repositories, an app router, assisted-booking statistics and a string
 * provider. factory() returns a Factory whose create null-checks that object and builds the
 * component, and the constructor runs initialize. initialize wraps each dependency getter in an
 * adapter provider and chains those adapters into the router, statistics and presenter providers.
 * Those three are wrapped with DoubleCheck, so each is built on first request and reused for the
 * life of this component instance. getPresenter is the only output and sets the whole chain going
 * on its first call.
 */
package cyvatix.flights.booking.assisted.services.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.services.ServicesPresenter;
import cyvatix.flights.booking.assisted.services.ServicesPresenter_Factory;
import cyvatix.flights.booking.assisted.services.ServicesRouter;
import cyvatix.flights.booking.assisted.services.ServicesRouter_Factory;
import cyvatix.flights.booking.assisted.services.statistics.ServicesStatistics;
import cyvatix.flights.booking.assisted.services.statistics.ServicesStatistics_Factory;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServicesComponent implements ServicesComponent {
  /**
   * Each get*Provider field is an adapter that calls the matching getter on the dependencies
   * object whenever it is asked, and holds no instance of its own.
   */
  public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

  public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> getInitDataRepositoryProvider;

  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  public Provider<InsurancesRepository> getInsurancesRepositoryProvider;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<ServicesRouter> servicesRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<ServicesStatistics> servicesStatisticsProvider;

  public Provider<StringProvider> getStringProvider;

  /**
   * This is a cached provider, so it yields one presenter per component.
   */
  public Provider<ServicesPresenter> servicesPresenterProvider;

  private DaggerServicesComponent(ServicesComponent.Dependencies dependenciesParam) {
    // initialize has to run in the constructor, because getPresenter reads
    // servicesPresenterProvider and would otherwise hit a null field.
    initialize(dependenciesParam);

  }

  public static ServicesComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final ServicesComponent.Dependencies dependenciesParam) {
    // The five repository adapters are created first because the presenter factory at the end
    // takes them as arguments. Creating an adapter does not call the dependencies object yet.
    this.getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalBaggageRepository(dependenciesParam);
    this.getAdditionalServicesRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalServicesRepository(dependenciesParam);
    this.getInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInitDataRepository(dependenciesParam);
    this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getBookingParamsRepository(dependenciesParam);
    this.getInsurancesRepositoryProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInsurancesRepository(dependenciesParam);
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAppRouter(dependenciesParam);
    // DoubleCheck makes the first get() build the ServicesRouter and every later get() return that
    // same one. It uses double-checked locking, so concurrent first requests still produce a
    // single router.
    this.servicesRouterProvider = DoubleCheck.provider(ServicesRouter_Factory.create(getAppRouterProvider));
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam);
    // Cached the same way as the router, so the presenter and any other consumer share one
    // ServicesStatistics.
    this.servicesStatisticsProvider = DoubleCheck.provider(ServicesStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    this.getStringProvider = new cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getStringProvider(dependenciesParam);
    // The argument order must match ServicesPresenter_Factory.create: baggage, services, init
    // data, booking params, insurances, router, statistics, strings. The router and statistics
    // passed in are the cached wrappers, so the presenter shares them, and because this provider
    // is cached too, the presenter is constructed at most once per component.
    this.servicesPresenterProvider = DoubleCheck.provider(ServicesPresenter_Factory.create(getAdditionalBaggageRepositoryProvider, getAdditionalServicesRepositoryProvider, getInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getInsurancesRepositoryProvider, servicesRouterProvider, servicesStatisticsProvider, getStringProvider));
  }

  @Override
  public ServicesPresenter getPresenter() {
    // The first call builds the presenter, and every later call on the same component returns that
    // same presenter. To get a different presenter, create another component through the factory.
    return servicesPresenterProvider.get();
  }

  public static final class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalBaggageRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      // The dependencies object is asked on each call, and a null repository raises a
      // NullPointerException here, when the provider is used rather than when the component is
      // created.
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalServicesRepository implements Provider<AdditionalServicesRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAdditionalServicesRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalServicesRepository get() {
      // Same check: a null AdditionalServicesRepository fails here on use.
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalServicesRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAppRouter(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      // The router provider is cached, so this adapter is consulted only when that single
      // ServicesRouter is built, not on every navigation.
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  public static final class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getAssistedBookingStatistics(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      // Statistics are cached in the same way, so this adapter is reached only when
      // ServicesStatistics is first built.
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }

  public static final class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getBookingParamsRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      // A null BookingParamsRepository from the dependencies object fails here.
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInitDataRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      // The getter name differs from the field type, AssistedBookingInitDataRepository; the
      // adapter simply forwards getInitDataRepository.
      return Preconditions.checkNotNullFromComponent(dependencies.getInitDataRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInsurancesRepository implements Provider<InsurancesRepository> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getInsurancesRepository(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public InsurancesRepository get() {
      // A null InsurancesRepository from the dependencies object fails here.
      return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getStringProvider implements Provider<StringProvider> {
    public final ServicesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_services_di_ServicesComponent_Dependencies_getStringProvider(ServicesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      // A null StringProvider from the dependencies object fails here, like the other adapters.
      return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
    }
  }

  public static final class Factory implements ServicesComponent.Factory {
    private Factory() {}

    @Override
    public ServicesComponent create(ServicesComponent.Dependencies dependencies) {
      // Only the dependencies object itself is checked here. Its getters are called only by the
      // adapter providers, which initialize never invokes, so a null from one of them shows up
      // later, when a provider asks for it.
      Preconditions.checkNotNull(dependencies);
      return new DaggerServicesComponent(dependencies);
    }
  }
}
