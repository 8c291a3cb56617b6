/*
 * Builds the order-details presenter from a caller-supplied Dependencies object using Dagger
 * providers. A null Dependencies is refused in Factory.create; otherwise the private constructor
 * runs initialize exactly once. initialize first turns every Dependencies getter into an uncached
 * adapter Provider. It then layers memoized providers for the router, the statistics and finally
 * the presenter over those adapters. getPresenter asks the presenter provider for its value, which
 * is built on the first request and reused for every later request on the same component.
 */
package cyvatix.flights.booking.assisted.orderdetails.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsPresenter;
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsPresenter_Factory;
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsRouter;
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsRouter_Factory;
import cyvatix.flights.booking.assisted.orderdetails.statistics.OrderDetailsStatistics;
import cyvatix.flights.booking.assisted.orderdetails.statistics.OrderDetailsStatistics_Factory;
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

public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
  /**
   * DoubleCheck-wrapped, so one OrderDetailsRouter exists per component, and the presenter gets
   * that instance through this provider.
   */
  public Provider<OrderDetailsRouter> orderDetailsRouterProvider;

  /**
   * Memoized the same way: a single OrderDetailsStatistics per component, made from the
   * AssistedBookingStatistics adapter.
   */
  public Provider<OrderDetailsStatistics> orderDetailsStatisticsProvider;

  /**
   * The presenter provider read by getPresenter; it draws on the two memoized providers above and
   * the five repository adapters below.
   */
  public Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  /**
   * These adapter providers do no caching: every get() calls the matching Dependencies getter
   * anew.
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
   * Reachable only through Factory.create, which guarantees a non-null dependenciesParam.
   */
  private DaggerOrderDetailsComponent(final Dependencies dependenciesParam) {

    initialize(dependenciesParam);
  }

  /**
   * A fresh, stateless Factory is returned on every call.
   */
  public static OrderDetailsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each provider field must be assigned before any factory that consumes it, because create
   * captures the Provider reference immediately. For example, assigning orderDetailsRouterProvider
   * before getAppRouterProvider would pass null into OrderDetailsRouter_Factory.create. A second
   * call to initialize rebuilds the whole graph and discards the cached presenter.
   */
  public final void initialize(final Dependencies dependenciesParam) {
    this.getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalBaggageRepository(dependenciesParam);
    this.getAdditionalServicesRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalServicesRepository(dependenciesParam);
    this.getInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInitDataRepository(dependenciesParam);
    this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getBookingParamsRepository(dependenciesParam);
    this.getInsurancesRepositoryProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInsurancesRepository(dependenciesParam);
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAppRouter(dependenciesParam);
    this.getStringProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getStringProvider(dependenciesParam);
    // DoubleCheck.provider stores the first result under a lock, so even concurrent first requests
    // yield a single router.
    this.orderDetailsRouterProvider = DoubleCheck.provider(OrderDetailsRouter_Factory.create(getAppRouterProvider, getStringProvider));
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam);
    // Depends on the statistics adapter assigned just before it.
    this.orderDetailsStatisticsProvider = DoubleCheck.provider(OrderDetailsStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    // The order of the arguments must match OrderDetailsPresenter_Factory.create. Reusing the
    // memoized router and statistics providers here means the presenter shares this component's
    // single router and statistics objects.
    this.orderDetailsPresenterProvider = DoubleCheck.provider(OrderDetailsPresenter_Factory.create(getAdditionalBaggageRepositoryProvider, getAdditionalServicesRepositoryProvider, getInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getInsurancesRepositoryProvider, orderDetailsRouterProvider, orderDetailsStatisticsProvider));
  }

  @Override
  public OrderDetailsPresenter getPresenter() {
    // Lazily builds the presenter once; subsequent calls on this component hand back that same
    // object.
    return orderDetailsPresenterProvider.get();
  }

  /**
   * Turns Dependencies.getAdditionalBaggageRepository into a Provider; the seven adapter classes
   * after it do the same for the remaining getters.
   */
  public static final class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalBaggageRepository(final OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      // When the getter returns null, checkNotNullFromComponent raises a NullPointerException
      // right here, so a missing dependency surfaces at first use.
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalServicesRepository implements Provider<AdditionalServicesRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAdditionalServicesRepository(final OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalServicesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalServicesRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInitDataRepository(final OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      // Like every adapter, this asks Dependencies again on each get() and applies the same null
      // check.
      return Preconditions.checkNotNullFromComponent(dependencies.getInitDataRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getBookingParamsRepository(final OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInsurancesRepository implements Provider<InsurancesRepository> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getInsurancesRepository(final OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public InsurancesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
    }
  }

  /**
   * The AppRouter and StringProvider adapters below are used only by the router factory.
   */
  public static final class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAppRouter(final OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  public static final class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getStringProvider implements Provider<StringProvider> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getStringProvider(final OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
    }
  }

  /**
   * Used only by the statistics factory.
   */
  public static final class cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final OrderDetailsComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_orderdetails_di_OrderDetailsComponent_Dependencies_getAssistedBookingStatistics(final OrderDetailsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }

  /**
   * The Factory handed out by factory(); its constructor is private.
   */
  public static final class Factory implements OrderDetailsComponent.Factory {
    private Factory() {
    }

    @Override
    public OrderDetailsComponent create(final Dependencies dependenciesParam) {
      // Rejecting null here stops construction before any provider exists. Otherwise each adapter
      // would hold the null and throw only on its first get().
      Preconditions.checkNotNull(dependenciesParam);
      return new DaggerOrderDetailsComponent(dependenciesParam);
    }
  }
}
