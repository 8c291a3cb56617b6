/*
 * Assembles the additional-baggage presenter from one Dependencies object using Dagger providers.
 * The constructor runs initialize once, which wraps each Dependencies getter in an adapter
 * provider and then builds the router, statistics and presenter providers on top of them. The
 * router, statistics and presenter providers are wrapped in DoubleCheck, so each of those objects
 * is created once per component instance and then reused. Callers must go through
 * factory().create, which rejects a null Dependencies before any wiring happens.
 */
package cyvatix.flights.booking.assisted.additionalbaggage;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdditionalBaggageComponent implements AdditionalBaggageComponent {
  public Provider<AppRouter> getAppRouterProvider;

  /**
   * Memoized through DoubleCheck, so every consumer within this component shares one router built
   * from the app router.
   */
  public Provider<AdditionalBaggageRouter> additionalBaggageRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<AdditionalBaggageStatistics> additionalBaggageStatisticsProvider;

  public Provider<AssistedBookingInitParams> getAssistedBookingInitParamsProvider;

  public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;

  /**
   * Holds the single presenter instance once first requested; the other providers exist only to
   * feed this one.
   */
  public Provider<AdditionalBaggagePresenter> additionalBaggagePresenterProvider;

  /**
   * Private so the only way in is the nested Factory, which guarantees the argument was
   * null-checked before initialize stores it in every adapter.
   */
  private DaggerAdditionalBaggageComponent(Dependencies dependencies) {
    initialize(dependencies);
  }

  public static AdditionalBaggageComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: each factory call receives the provider fields as they are at that moment,
   * so every field passed to a later factory must already be assigned above it, or that factory
   * would hold null.
   */
  public final void initialize(final Dependencies dependencies) {
    this.getAppRouterProvider =
        new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAppRouter(dependencies);
    this.additionalBaggageRouterProvider =
        DoubleCheck.provider(
            AdditionalBaggageRouter_Factory.create(getAppRouterProvider));
    // Unlike the router and statistics wrappers, this adapter and the three after it are not
    // memoized, so each get() reads the Dependencies getter again.
    this.getAssistedBookingStatisticsProvider =
        new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingStatistics(dependencies);
    this.additionalBaggageStatisticsProvider =
        DoubleCheck.provider(
            AdditionalBaggageStatistics_Factory.create(
                getAssistedBookingStatisticsProvider));
    this.getAssistedBookingInitParamsProvider =
        new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitParams(dependencies);
    this.getAdditionalBaggageRepositoryProvider =
        new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAdditionalBaggageRepository(dependencies);
    this.getAssistedBookingInitDataRepositoryProvider =
        new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitDataRepository(dependencies);
    // Built last because it consumes five of the providers assigned above; DoubleCheck makes
    // repeated getPresenter calls on one component return the same presenter.
    this.additionalBaggagePresenterProvider =
        DoubleCheck.provider(
            AdditionalBaggagePresenter_Factory.create(
                additionalBaggageRouterProvider,
                additionalBaggageStatisticsProvider,
                getAssistedBookingInitParamsProvider,
                getAdditionalBaggageRepositoryProvider,
                getAssistedBookingInitDataRepositoryProvider));
  }

  @Override
  public AdditionalBaggagePresenter getPresenter() {
    // The first call triggers construction of the presenter and, through its factory, the router
    // and statistics; later calls return the cached instance.
    return additionalBaggagePresenterProvider.get();
  }

  /**
   * Stateless and with a private constructor, so new instances only come from the outer class's
   * static factory() method.
   */
  public static final class Factory implements AdditionalBaggageComponent.Factory {
    private Factory() {}

    @Override
    public AdditionalBaggageComponent create(Dependencies dependencies) {
      // Fails fast on a null argument here, because the adapters would otherwise only fail later,
      // on the first get().
      Preconditions.checkNotNull(dependencies);
      return new DaggerAdditionalBaggageComponent(dependencies);
    }
  }

  /**
   * Adapts Dependencies.getAppRouter to the Provider interface so it can be passed to the router
   * factory.
   */
  public static final class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAppRouter
      implements Provider<AppRouter> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAppRouter(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      // Throws if the Dependencies implementation returns null, naming the component method as the
      // source rather than letting a null reach the router.
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  public static final class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingStatistics
      implements Provider<AssistedBookingStatistics> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingStatistics(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      // Same null rejection as the app router adapter; the result feeds the memoized baggage
      // statistics wrapper.
      return Preconditions.checkNotNullFromComponent(
          dependencies.getAssistedBookingStatistics());
    }
  }

  public static final class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitParams
      implements Provider<AssistedBookingInitParams> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitParams(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitParams get() {
      // Called whenever the presenter factory asks for init params; a null from Dependencies
      // throws instead of being passed on.
      return Preconditions.checkNotNullFromComponent(
          dependencies.getAssistedBookingInitParams());
    }
  }

  public static final class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAdditionalBaggageRepository
      implements Provider<AdditionalBaggageRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAdditionalBaggageRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      // The repository is requested fresh from Dependencies on every get(), so any reuse depends
      // on what that getter returns.
      return Preconditions.checkNotNullFromComponent(
          dependencies.getAdditionalBaggageRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitDataRepository
      implements Provider<AssistedBookingInitDataRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitDataRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      // Last of the five adapters; like the others it keeps no state beyond the Dependencies
      // reference and rejects a null result.
      return Preconditions.checkNotNullFromComponent(
          dependencies.getAssistedBookingInitDataRepository());
    }
  }
}
