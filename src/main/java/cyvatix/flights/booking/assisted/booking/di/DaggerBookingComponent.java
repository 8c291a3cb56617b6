/*
 * Builds the object graph for the assisted-booking screen and hands out its single
 * BookingPresenter. A Factory checks the supplied Dependencies and runs initialize once through
 * the private constructor. initialize wraps each Dependencies getter in a small adapter Provider,
 * then feeds those adapters into the generated factories of the trackers, use cases, router,
 * statistics and presenter. It assigns them in an order where each provider exists before anything
 * that consumes it. The router, the statistics and the presenter are wrapped in DoubleCheck, so
 * each is built at most once per component, while the other factories build a new object on every
 * get.
 */
package cyvatix.flights.booking.assisted.booking.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.booking.BookingPresenter;
import cyvatix.flights.booking.assisted.booking.BookingPresenter_Factory;
import cyvatix.flights.booking.assisted.booking.BookingRouter;
import cyvatix.flights.booking.assisted.booking.BookingRouter_Factory;
import cyvatix.flights.booking.assisted.booking.statistics.BookingStatistics;
import cyvatix.flights.booking.assisted.booking.statistics.BookingStatistics_Factory;
import cyvatix.flights.booking.assisted.booking.usecase.ObserveUserDataUseCase;
import cyvatix.flights.booking.assisted.booking.usecase.ObserveUserDataUseCase_Factory;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.assisted.statistics.BookResponseTracker;
import cyvatix.flights.booking.assisted.statistics.BookResponseTracker_Factory;
import cyvatix.flights.booking.assisted.statistics.ClickResponseTracker;
import cyvatix.flights.booking.assisted.statistics.ClickResponseTracker_Factory;
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker;
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker_Factory;
import cyvatix.flights.booking.assisted.statistics.InitResponseTracker;
import cyvatix.flights.booking.assisted.statistics.InitResponseTracker_Factory;
import cyvatix.flights.booking.assisted.usecase.BookOrderUseCase;
import cyvatix.flights.booking.assisted.usecase.BookOrderUseCase_Factory;
import cyvatix.flights.booking.assisted.usecase.InitOrderUseCase;
import cyvatix.flights.booking.assisted.usecase.InitOrderUseCase_Factory;
import cyvatix.flights.booking.assisted.usecase.SetInitialBookingParamsUseCase;
import cyvatix.flights.booking.assisted.usecase.SetInitialBookingParamsUseCase_Factory;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.shared.profile.domain.repository.ProfileRepository;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;

/**
 * One instance is one booking graph: the presenter, router and statistics cached here live as long
 * as this object, and a second component built from the same Dependencies gets its own copies.
 */
public final class DaggerBookingComponent implements BookingComponent {
  public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

  public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;

  /**
   * The init-params adapter is shared by three consumers: booking statistics, the init-order use
   * case and the presenter.
   */
  public Provider<AssistedBookingInitParams> getAssistedBookingInitParamsProvider;

  public Provider<AssistedBookingRepository> getAssistedBookingRepositoryProvider;

  /**
   * The most widely shared input: four response trackers and BookingStatistics all receive this
   * same provider, so all five report to whatever Dependencies.getAssistedBookingStatistics
   * returns at the moment each is built.
   */
  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<AuthRouter> getAuthRouterProvider;

  /**
   * Shared by BookingStatistics, SetInitialBookingParamsUseCase and the presenter, so all three
   * reach the params repository through Dependencies.getBookingParamsRepository.
   */
  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  public Provider<ClickDataRepository> getClickDataRepositoryProvider;

  public Provider<InsurancesRepository> getInsurancesRepositoryProvider;

  public Provider<ProfileRepository> getProfileRepositoryProvider;

  public Provider<ProfileStorage> getProfileStorageProvider;

  public Provider<SettingsRepository> getSettingsRepositoryProvider;

  public Provider<StringProvider> getStringProvider;

  public Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider;

  public Provider<BookResponseTracker> bookResponseTrackerProvider;

  public Provider<BookOrderUseCase> bookOrderUseCaseProvider;

  public Provider<BookingRouter> bookingRouterProvider;

  public Provider<BookingStatistics> bookingStatisticsProvider;

  public Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider;

  public Provider<InitResponseTracker> initResponseTrackerProvider;

  public Provider<ClickResponseTracker> clickResponseTrackerProvider;

  public Provider<InitOrderUseCase> initOrderUseCaseProvider;

  public Provider<SetInitialBookingParamsUseCase> setInitialBookingParamsUseCaseProvider;

  /**
   * The root of the graph and the only provider read by getPresenter; it is memoized, so
   * everything it pulls in is resolved once on the first request.
   */
  public Provider<BookingPresenter> bookingPresenterProvider;

  /**
   * Private so that construction goes through Factory.create, which has already rejected a null
   * Dependencies before initialize runs.
   */
  private DaggerBookingComponent(Dependencies dependencies) {
    initialize(dependencies);
  }

  /**
   * Order matters here: each factory keeps the provider reference it receives, so a field passed
   * before it has been assigned would hand that factory null, and a later assignment would not
   * reach it. Nothing is built yet; this only wires providers, and objects are created lazily on
   * the first get. Calling initialize again replaces every provider, so the next getPresenter call
   * would build a new presenter instead of returning the cached one.
   */
  public final void initialize(Dependencies dependencies) {
    // The adapters keep the Dependencies and call its getter on each get, so they add no caching
    // of their own.
    this.getAssistedBookingRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingRepository(dependencies);
    this.getAssistedBookingStatisticsProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingStatistics(dependencies);
    // The statistics adapter must be assigned above this line because four trackers and
    // BookingStatistics capture it.
    this.getOrderResponseTrackerProvider =
        GetOrderResponseTracker_Factory.create(getAssistedBookingStatisticsProvider);
    this.bookResponseTrackerProvider =
        BookResponseTracker_Factory.create(getAssistedBookingStatisticsProvider);
    // Not wrapped in DoubleCheck, so each get would build a new BookOrderUseCase; in practice it
    // is read only when the memoized presenter is first created.
    this.bookOrderUseCaseProvider =
        BookOrderUseCase_Factory.create(
            getAssistedBookingRepositoryProvider,
            getOrderResponseTrackerProvider,
            bookResponseTrackerProvider);
    this.getAppRouterProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAppRouter(dependencies);
    this.getAuthRouterProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAuthRouter(dependencies);
    this.getStringProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getStringProvider(dependencies);
    // DoubleCheck caches the first BookingRouter built from the app router, auth router and string
    // provider, and returns that same instance on every later get.
    this.bookingRouterProvider =
        DoubleCheck.provider(
            BookingRouter_Factory.create(getAppRouterProvider, getAuthRouterProvider, getStringProvider));
    this.getBookingParamsRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getBookingParamsRepository(dependencies);
    this.getAssistedBookingInitParamsProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitParams(dependencies);
    // Memoized like the router, so the presenter and any other reader share one BookingStatistics
    // built from the shared statistics, params repository and init params.
    this.bookingStatisticsProvider =
        DoubleCheck.provider(
            BookingStatistics_Factory.create(
                getAssistedBookingStatisticsProvider,
                getBookingParamsRepositoryProvider,
                getAssistedBookingInitParamsProvider));
    // These seven adapters are plain pass-throughs with no memoization, so whether repeated reads
    // give the same repository is decided by the Dependencies implementation.
    this.getAdditionalBaggageRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalBaggageRepository(dependencies);
    this.getAdditionalServicesRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalServicesRepository(dependencies);
    this.getInsurancesRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getInsurancesRepository(dependencies);
    this.getAssistedBookingInitDataRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitDataRepository(dependencies);
    this.getProfileStorageProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileStorage(dependencies);
    this.getProfileRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileRepository(dependencies);
    this.getSettingsRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getSettingsRepository(dependencies);
    // The user-data use case combines profile storage, profile repository and settings repository,
    // and is created fresh on each get of its factory.
    this.observeUserDataUseCaseProvider =
        ObserveUserDataUseCase_Factory.create(
            getProfileStorageProvider, getProfileRepositoryProvider, getSettingsRepositoryProvider);
    this.getClickDataRepositoryProvider =
        new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getClickDataRepository(dependencies);
    // The click and init trackers must be assigned before initOrderUseCaseProvider below, which
    // captures both.
    this.clickResponseTrackerProvider =
        ClickResponseTracker_Factory.create(getAssistedBookingStatisticsProvider);
    this.initResponseTrackerProvider =
        InitResponseTracker_Factory.create(getAssistedBookingStatisticsProvider);
    // Argument order must match the parameter order of InitOrderUseCase_Factory.create; the
    // init-data and booking repositories passed here are the same adapters given to the presenter
    // and to BookOrderUseCase.
    this.initOrderUseCaseProvider =
        InitOrderUseCase_Factory.create(
            getAssistedBookingInitDataRepositoryProvider,
            getAssistedBookingRepositoryProvider,
            getClickDataRepositoryProvider,
            clickResponseTrackerProvider,
            initResponseTrackerProvider,
            getAssistedBookingInitParamsProvider);
    // Depends only on the booking-params repository adapter, which is why it can be wired last
    // among the use cases.
    this.setInitialBookingParamsUseCaseProvider =
        SetInitialBookingParamsUseCase_Factory.create(getBookingParamsRepositoryProvider);
    // Assigned last because it consumes twelve providers set above. The argument order must match
    // the parameter order of BookingPresenter_Factory.create. Because of DoubleCheck, the first
    // get builds the presenter and resolves all twelve dependencies once, and every later get
    // returns that instance.
    this.bookingPresenterProvider =
        DoubleCheck.provider(
            BookingPresenter_Factory.create(
                bookOrderUseCaseProvider,
                bookingRouterProvider,
                bookingStatisticsProvider,
                getAdditionalBaggageRepositoryProvider,
                getAdditionalServicesRepositoryProvider,
                getBookingParamsRepositoryProvider,
                getInsurancesRepositoryProvider,
                getAssistedBookingInitDataRepositoryProvider,
                getAssistedBookingInitParamsProvider,
                observeUserDataUseCaseProvider,
                initOrderUseCaseProvider,
                setInitialBookingParamsUseCaseProvider));
  }

  /**
   * Repeated calls return one presenter: the first call goes through DoubleCheck to
   * BookingPresenter_Factory, which calls get on each of the twelve providers, for example
   * building a new BookOrderUseCase and the cached BookingRouter, and the second call only returns
   * the stored presenter.
   */
  @Override
  public BookingPresenter getPresenter() {
    return bookingPresenterProvider.get();
  }

  /**
   * The only public way to obtain a component; each call returns a fresh, stateless Factory.
   */
  public static BookingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Adapter that turns the Dependencies getter into a Provider, so generated factories can take it
   * like any other dependency. The classes below follow the same pattern, one per Dependencies
   * getter.
   */
  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalBaggageRepository
      implements Provider<AdditionalBaggageRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalBaggageRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      // checkNotNullFromComponent throws a NullPointerException if the getter returns null, so a
      // missing dependency fails when it is first requested rather than later inside the consumer.
      return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalServicesRepository
      implements Provider<AdditionalServicesRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalServicesRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalServicesRepository get() {
      return Preconditions.checkNotNullFromComponent(
          dependencies.getAdditionalServicesRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAppRouter
      implements Provider<AppRouter> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAppRouter(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitDataRepository
      implements Provider<AssistedBookingInitDataRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitDataRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(
          dependencies.getAssistedBookingInitDataRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitParams
      implements Provider<AssistedBookingInitParams> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitParams(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitParams get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingInitParams());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingRepository
      implements Provider<AssistedBookingRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingRepository());
    }
  }

  /**
   * Its get result feeds five consumers, so a null here breaks trackers and statistics at once.
   */
  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingStatistics
      implements Provider<AssistedBookingStatistics> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingStatistics(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }

  /**
   * The auth router reaches the graph only through BookingRouter, which wraps it in a memoized
   * instance.
   */
  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAuthRouter
      implements Provider<AuthRouter> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAuthRouter(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AuthRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAuthRouter());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getBookingParamsRepository
      implements Provider<BookingParamsRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getBookingParamsRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getClickDataRepository
      implements Provider<ClickDataRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getClickDataRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ClickDataRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getClickDataRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getInsurancesRepository
      implements Provider<InsurancesRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getInsurancesRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public InsurancesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileRepository
      implements Provider<ProfileRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getProfileRepository());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileStorage
      implements Provider<ProfileStorage> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileStorage(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getProfileStorage());
    }
  }

  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getSettingsRepository
      implements Provider<SettingsRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getSettingsRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getSettingsRepository());
    }
  }

  /**
   * StringProvider is read only by the BookingRouter factory, so with the router memoized this
   * getter is normally called once per component.
   */
  public static final class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getStringProvider
      implements Provider<StringProvider> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getStringProvider(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
    }
  }

  /**
   * Implements the factory contract declared by BookingComponent; the Dependencies object is the
   * single input from which every adapter reads.
   */
  public static final class Factory implements BookingComponent.Factory {
    /**
     * The private constructor leaves factory() as the only way to obtain one.
     */
    private Factory() {}

    @Override
    public BookingComponent create(Dependencies dependencies) {
      // Rejects a null argument here with a NullPointerException, since otherwise every adapter
      // would keep a null reference and fail only on its first get.
      Preconditions.checkNotNull(dependencies);
      // Each call builds a separate component with its own cached presenter, router and
      // statistics.
      return new DaggerBookingComponent(dependencies);
    }
  }
}
