/*
 * Builds the order-details presenter from an external Dependencies object using Dagger providers.
 * Factory.create rejects a null Dependencies and calls the private constructor, which runs
 * initialize once. initialize wraps each Dependencies getter in a small adapter Provider. It then
 * stacks cached providers for the router, the statistics and the presenter on top of those
 * adapters. getPresenter is the only entry point; its first call has the presenter factory build
 * the presenter from those providers, and later calls on the same component return that same
 * instance.
 */
package cyvatix.flights.booking.assisted.insurance.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.insurance.InsurancesPresenter;
import cyvatix.flights.booking.assisted.insurance.InsurancesPresenter_Factory;
import cyvatix.flights.booking.assisted.insurance.InsurancesRouter;
import cyvatix.flights.booking.assisted.insurance.InsurancesRouter_Factory;
import cyvatix.flights.booking.assisted.insurance.statistics.InsurancesStatistics;
import cyvatix.flights.booking.assisted.insurance.statistics.InsurancesStatistics_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInsurancesComponent implements InsurancesComponent {
  /**
   * Wrapped in DoubleCheck, so this component produces at most one InsurancesRouter, and the
   * presenter receives that one through this provider.
   */
  public Provider<InsurancesRouter> insurancesRouterProvider;

  /**
   * Cached like the router: one InsurancesStatistics per component, built from the
   * AssistedBookingStatistics adapter.
   */
  public Provider<InsurancesStatistics> insurancesStatisticsProvider;

  /**
   * Holds the cached presenter that getPresenter reads; it depends on the two cached providers
   * above and the five repository adapters below.
   */
  public Provider<InsurancesPresenter> insurancesPresenterProvider;

  /**
   * The adapter providers from here down are not cached: each get() calls the matching
   * Dependencies getter again and returns whatever it yields at that moment.
   */
  public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

  public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> getInitDataRepositoryProvider;

  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  public Provider<InsurancesRepository> getInsurancesRepositoryProvider;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<StringProvider> getStringProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  /**
   * Private, so instances come only from Factory.create, which has already checked that
   * dependenciesParam is not null.
   */
  private DaggerInsurancesComponent(final Dependencies dependenciesParam) {

    initialize(dependenciesParam);
  }

  /**
   * Each call returns a new Factory; it holds no state, so callers may keep one or ask again.
   */
  public static InsurancesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters because each *_Factory.create call receives the Provider references
   * as they are at that moment. Moving the router line above the AppRouter or StringProvider
   * adapter lines would pass null, the default field value, into the router factory. Calling
   * initialize again replaces every provider and drops any presenter cached so far.
   */
  public final void initialize(final Dependencies dependenciesParam) {
    this.getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalBaggageRepository(dependenciesParam);
    this.getAdditionalServicesRepositoryProvider = new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalServicesRepository(dependenciesParam);
    this.getInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInitDataRepository(dependenciesParam);
    this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getBookingParamsRepository(dependenciesParam);
    this.getInsurancesRepositoryProvider = new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInsurancesRepository(dependenciesParam);
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAppRouter(dependenciesParam);
    this.getStringProvider = new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getStringProvider(dependenciesParam);
    // DoubleCheck.provider memoizes the factory's result with double-checked locking, so
    // concurrent first calls still build a single router.
    this.insurancesRouterProvider = DoubleCheck.provider(InsurancesRouter_Factory.create(getAppRouterProvider, getStringProvider));
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam);
    // The statistics adapter is assigned on the line just above because this factory needs it.
    this.insurancesStatisticsProvider = DoubleCheck.provider(InsurancesStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    // The arguments must follow the parameter order of InsurancesPresenter_Factory.create. Passing
    // the cached router and statistics providers, rather than new factories, keeps one router and
    // one statistics object per component.
    this.insurancesPresenterProvider = DoubleCheck.provider(InsurancesPresenter_Factory.create(getAdditionalBaggageRepositoryProvider, getAdditionalServicesRepositoryProvider, getInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getInsurancesRepositoryProvider, insurancesRouterProvider, insurancesStatisticsProvider));
  }

  @Override
  public InsurancesPresenter getPresenter() {
    // The first call builds the presenter and caches it; every later call on this component
    // returns the same object.
    return insurancesPresenterProvider.get();
  }

  /**
   * Adapts Dependencies.getAdditionalBaggageRepository to the Provider interface; the seven
   * adapter classes after it follow the same pattern for the other getters.
   */
  public static final class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalBaggageRepository(final InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      // checkNotNullFromComponent throws a NullPointerException when the getter returns null. A
      // missing dependency therefore fails here, at first use, instead of being passed on into the
      // presenter.
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalServicesRepository implements Provider<AdditionalServicesRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAdditionalServicesRepository(final InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalServicesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalServicesRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInitDataRepository(final InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInitDataRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getBookingParamsRepository(final InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInsurancesRepository implements Provider<InsurancesRepository> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getInsurancesRepository(final InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public InsurancesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
    }
  }

  /**
   * The AppRouter and StringProvider adapters below feed only the router factory.
   */
  public static final class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAppRouter(final InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  public static final class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getStringProvider implements Provider<StringProvider> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getStringProvider(final InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
    }
  }

  /**
   * This adapter feeds only the statistics factory.
   */
  public static final class cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final InsurancesComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_insurance_di_InsurancesComponent_Dependencies_getAssistedBookingStatistics(final InsurancesComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }

  /**
   * The Factory returned by factory(); its private constructor means instances come only from
   * there.
   */
  public static final class Factory implements InsurancesComponent.Factory {
    private Factory() {
    }

    @Override
    public InsurancesComponent create(final Dependencies dependenciesParam) {
      // Checking here fails fast with a NullPointerException before any provider is built.
      // Otherwise each adapter would store the null and fail only when its get() first runs.
      Preconditions.checkNotNull(dependenciesParam);
      return new DaggerInsurancesComponent(dependenciesParam);
    }
  }
}
