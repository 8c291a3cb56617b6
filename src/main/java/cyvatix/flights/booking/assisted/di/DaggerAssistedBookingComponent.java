/*
 * Builds the object graph for the assisted booking flow on top of an app-wide AppComponent and one
 * AssistedBookingInitParams value. Factory.create null-checks both inputs and calls the private
 * constructor, which stores them and then runs initialize to wire the providers in dependency
 * order. The AssistedBookingRepository, the six feature repositories, the camera controller, the
 * common-params provider and the statistics object are cached per component through DoubleCheck,
 * so the getters and the activity injection share one instance of each. Most other getters forward
 * to the AppComponent on each call and throw NullPointerException on a null result, while a few
 * helpers build new objects every time.
 */
package cyvatix.flights.booking.assisted.di;

import android.app.Application;
import android.content.SharedPreferences;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.booking.assisted.AssistedBookingActivity;
import cyvatix.flights.booking.assisted.AssistedBookingActivity_MembersInjector;
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository_Factory;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository_Factory;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository_Factory;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository_Factory;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository_Factory;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.assisted.statistics.CommonParamsProviderImpl;
import cyvatix.flights.booking.assisted.statistics.CommonParamsProviderImpl_Factory;
import cyvatix.flights.booking.assisted.usecase.GetSmartlookRecordingAllowedUseCase;
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase;
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository;
import cyvatix.shared.profile.domain.repository.ProfileRepository;

import com.ixdelia.utils.AppBuildInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.regula.RegulaService;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.review.BuyReviewRepository;
import ru.cyvatix.repositories.review.CalendarRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * Suppresses the unchecked and raw-type warnings raised by the raw Provider cast in initialize,
 * along with the Kotlin-internal warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAssistedBookingComponent implements AssistedBookingComponent {
  // Parent component consulted on demand; most getters and the adapter providers call into it each
  // time instead of keeping the result.
  public final AppComponent appComponent;

  // Kept so getAssistedBookingInitParams can return it directly; initialize also wraps the same
  // object in assistedBookingInitParamsProvider for CommonParamsProviderImpl.
  public final AssistedBookingInitParams assistedBookingInitParams;

  // This and the provider fields below are non-final because they are assigned in initialize
  // rather than in the constructor, and they stay null until that call completes.
  public Provider<PhotoCameraController> photoCameraControllerProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<AssistedBookingRepository> provideAssistedBookingRepositoryProvider;

  public Provider<AssistedBookingApi> assistedBookingApiProvider;

  public Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> assistedBookingInitDataRepositoryProvider;

  public Provider<InsurancesRepository> insurancesRepositoryProvider;

  public Provider<ClickDataRepository> clickDataRepositoryProvider;

  // Wraps the construction-time params; InstanceFactory rejects null, though Factory.create has
  // already checked it.
  public Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public Provider<CommonParamsProviderImpl> commonParamsProviderImplProvider;

  // DoubleCheck cache over commonParamsProviderImplProvider, giving one CommonParamsProviderImpl
  // per component even though the underlying factory would build a new one on each get.
  public Provider<AssistedBookingStatistics.CommonParamsProvider> commonParamsProvider;

  // Forwards to the AppComponent on every get, with no local caching.
  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  public Provider<AssistedBookingStatistics> provideAssistedBookingStatisticsProvider;

  // Reached only through Factory.create, which has already rejected null arguments; initialize
  // must run here so every provider field is set before any getter or inject call.
  private DaggerAssistedBookingComponent(AppComponent appComponentParam,
      AssistedBookingInitParams assistedBookingInitParamsParam) {
    this.appComponent = appComponentParam;
    this.assistedBookingInitParams = assistedBookingInitParamsParam;
    initialize(appComponentParam, assistedBookingInitParamsParam);

  }

  // Each create call on the returned Factory yields a separate component with its own cached
  // instances.
  public static AssistedBookingComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new BuyReviewRepository on each call, and within this class only
  // getBuyReviewInteractor calls it; throws NullPointerException if the AppComponent returns a
  // null service.
  public final BuyReviewRepository buyReviewRepository() {
    return new BuyReviewRepository(Preconditions.checkNotNullFromComponent(appComponent.afterBuyService()));
  }

  // Like buyReviewRepository, builds a fresh instance per call, here from the AppComponent's
  // content resolver.
  public final CalendarRepository calendarRepository() {
    return new CalendarRepository(Preconditions.checkNotNullFromComponent(appComponent.contentResolver()));
  }

  // Not cached, so injectAssistedBookingActivity gets a new use case each time it runs.
  public final GetSmartlookRecordingAllowedUseCase getSmartlookRecordingAllowedUseCase() {
    return new GetSmartlookRecordingAllowedUseCase(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), Preconditions.checkNotNullFromComponent(appComponent.flagrRepository()));
  }

  // Assignment order follows dependencies: each create call receives a provider field that must
  // already be set, so moving a line above the one that sets its input would pass null and fail on
  // the first get. For example, photoCameraControllerProvider needs appBuildInfoProvider, and
  // provideAssistedBookingStatisticsProvider needs both statisticsTrackerProvider and
  // commonParamsProvider. DoubleCheck.provider makes the wrapped factory run at most once and
  // return that same instance afterwards.
  @SuppressWarnings("unchecked")
  public final void initialize(AppComponent appComponentParam,
      final AssistedBookingInitParams assistedBookingInitParamsParam) {
    this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
    // Cached, so getCamera and the activity share one controller.
    this.photoCameraControllerProvider = DoubleCheck.provider(PhotoCameraController_Factory.create(appBuildInfoProvider));
    this.assistedBookingApiProvider = new ru_cyvatix_di_AppComponent_assistedBookingApi(appComponentParam);
    // The API is fetched from the AppComponent only when the cached repository is first built.
    this.provideAssistedBookingRepositoryProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedBookingRepositoryFactory.create(assistedBookingApiProvider));
    // These six repositories take no inputs here, and each is cached for the component's lifetime.
    this.additionalBaggageRepositoryProvider = DoubleCheck.provider(AdditionalBaggageRepository_Factory.create());
    this.additionalServicesRepositoryProvider = DoubleCheck.provider(AdditionalServicesRepository_Factory.create());
    this.bookingParamsRepositoryProvider = DoubleCheck.provider(BookingParamsRepository_Factory.create());
    this.assistedBookingInitDataRepositoryProvider = DoubleCheck.provider(AssistedBookingInitDataRepository_Factory.create());
    this.insurancesRepositoryProvider = DoubleCheck.provider(InsurancesRepository_Factory.create());
    this.clickDataRepositoryProvider = DoubleCheck.provider(ClickDataRepository_Factory.create());
    this.statisticsTrackerProvider = new ru_cyvatix_di_AppComponent_statisticsTracker(appComponentParam);
    this.profileStorageProvider = new ru_cyvatix_di_AppComponent_profileStorage(appComponentParam);
    this.assistedBookingInitParamsProvider = InstanceFactory.create(assistedBookingInitParamsParam);
    // Uncached by itself; each get would build a new CommonParamsProviderImpl, which the
    // DoubleCheck on the next line prevents for users of commonParamsProvider.
    this.commonParamsProviderImplProvider = CommonParamsProviderImpl_Factory.create(assistedBookingInitDataRepositoryProvider, clickDataRepositoryProvider, profileStorageProvider, assistedBookingInitParamsProvider);
    // The raw cast lets a provider of the implementation stand in for the CommonParamsProvider
    // interface type the statistics factory expects.
    this.commonParamsProvider = DoubleCheck.provider((Provider) commonParamsProviderImplProvider);
    // Statistics are cached too, so the tracker and common params are resolved once, on the first
    // get.
    this.provideAssistedBookingStatisticsProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedBookingStatisticsFactory.create(statisticsTrackerProvider, commonParamsProvider));
  }

  @Override
  public void inject(AssistedBookingActivity activity) {
    injectAssistedBookingActivity(activity);
  }

  @Override
  public Application getApplication() {
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public PhotoCameraController getCamera() {
    // Returns the cached controller, the same one injected into the activity.
    return photoCameraControllerProvider.get();
  }

  @Override
  public CountryRepository getCountryRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.countryRepository());
  }

  @Override
  public DocumentsRepository getDocumentsRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.documentsRepository());
  }

  @Override
  public LocaleRepository getLocaleRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.localeRepository());
  }

  @Override
  public SharedPreferences getPreferences() {
    return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
  }

  @Override
  public RegulaService getRegulaService() {
    return Preconditions.checkNotNullFromComponent(appComponent.regulaService());
  }

  // Same AppComponent call as getStringProvider; both return whatever the AppComponent gives on
  // each call.
  @Override
  public StringProvider getStringsProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
  }

  @Override
  public AuthRouter getAuthRouter() {
    return Preconditions.checkNotNullFromComponent(appComponent.authRouter());
  }

  // Calls the AppComponent directly instead of going through profileStorageProvider; both reach
  // the same AppComponent method.
  @Override
  public ProfileStorage getProfileStorage() {
    return Preconditions.checkNotNullFromComponent(appComponent.profileStorage());
  }

  @Override
  public ProfileRepository getProfileRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.profileRepository());
  }

  @Override
  public ProfileDocumentsRepository getProfileDocumentsRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.profileDocumentsRepository());
  }

  @Override
  public SettingsRepository getSettingsRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.settingsRepository());
  }

  @Override
  public AssistedBookingRepository getAssistedBookingRepository() {
    // The first call builds the repository from the AppComponent's AssistedBookingApi, and later
    // calls return that instance.
    return provideAssistedBookingRepositoryProvider.get();
  }

  @Override
  public DevSettings getDevSettings() {
    return Preconditions.checkNotNullFromComponent(appComponent.devSettings());
  }

  @Override
  public CheckNewPaymentSuccessEnabledUseCase getCheckNewPaymentSuccessEnabledUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.checkNewPaymentSuccessEnabledUseCase());
  }

  @Override
  public PaymentSuccessNavigator getPaymentSuccessNavigator() {
    // Forwards to the AppComponent's PaymentSuccessRouter method, whose result serves as the
    // PaymentSuccessNavigator.
    return Preconditions.checkNotNullFromComponent(appComponent.PaymentSuccessRouter());
  }

  @Override
  public DeviceDataProvider getDeviceDataProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
  }

  @Override
  public FlightsBookingInfoRepository getFlightsBookingInfoRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.flightsBookingInfoRepository());
  }

  @Override
  public BusProvider getBusProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.eventBus());
  }

  @Override
  public BuyReviewInteractor getBuyReviewInteractor() {
    // Builds a new interactor on every call, with two fresh repositories from the helpers above
    // and the rest from the AppComponent; a null from any of those AppComponent calls throws
    // NullPointerException before construction.
    return new BuyReviewInteractor(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()), Preconditions.checkNotNullFromComponent(appComponent.bookingsRepository()), buyReviewRepository(), calendarRepository(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.subscriptionsDBHandler()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  @Override
  public HotelsSearchInteractor getHotelsSearchInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.hotelsSearchInteractor());
  }

  @Override
  public AdditionalBaggageRepository getAdditionalBaggageRepository() {
    return additionalBaggageRepositoryProvider.get();
  }

  @Override
  public AdditionalServicesRepository getAdditionalServicesRepository() {
    return additionalServicesRepositoryProvider.get();
  }

  @Override
  public BookingParamsRepository getBookingParamsRepository() {
    return bookingParamsRepositoryProvider.get();
  }

  // Returns the same cached instance as getAssistedBookingInitDataRepository.
  @Override
  public AssistedBookingInitDataRepository getInitDataRepository() {
    return assistedBookingInitDataRepositoryProvider.get();
  }

  @Override
  public InsurancesRepository getInsurancesRepository() {
    return insurancesRepositoryProvider.get();
  }

  @Override
  public StringProvider getStringProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
  }

  @Override
  public AssistedBookingInitDataRepository getAssistedBookingInitDataRepository() {
    return assistedBookingInitDataRepositoryProvider.get();
  }

  @Override
  public PlanesRepository getPlanesRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.planesRepository());
  }

  @Override
  public AsRemoteConfigRepository getRemoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepository());
  }

  @Override
  public AssistedBookingInitParams getAssistedBookingInitParams() {
    // Returns the stored object directly, not through assistedBookingInitParamsProvider; both hold
    // the same reference.
    return assistedBookingInitParams;
  }

  @Override
  public ClickDataRepository getClickDataRepository() {
    return clickDataRepositoryProvider.get();
  }

  @Override
  public AppRouter getAppRouter() {
    return Preconditions.checkNotNullFromComponent(appComponent.appRouter());
  }

  @Override
  public AssistedBookingStatistics getAssistedBookingStatistics() {
    // Building the statistics on first use also builds the single CommonParamsProviderImpl, which
    // pulls in the init data and click data repositories, profile storage and the init params.
    return provideAssistedBookingStatisticsProvider.get();
  }

  // Sets each injectable member of the activity. The scoped repositories, camera and statistics
  // are the same cached instances the getters return, so the activity and other users of this
  // component share state through them. The Smartlook use case is built fresh per call, and
  // AppComponent values are fetched again each time. Returns the same activity.
  public final AssistedBookingActivity injectAssistedBookingActivity(
      AssistedBookingActivity instance) {
    AssistedBookingActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
    AssistedBookingActivity_MembersInjector.injectNavigatorHolder(instance, Preconditions.checkNotNullFromComponent(appComponent.navigatorHolder()));
    AssistedBookingActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    AssistedBookingActivity_MembersInjector.injectPhotoCameraController(instance, photoCameraControllerProvider.get());
    AssistedBookingActivity_MembersInjector.injectBuyStatsPersistentData(instance, Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()));
    AssistedBookingActivity_MembersInjector.injectIsSmartlookRecordingAllowed(instance, getSmartlookRecordingAllowedUseCase());
    AssistedBookingActivity_MembersInjector.injectAdditionalBaggageRepository(instance, additionalBaggageRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectAdditionalServicesRepository(instance, additionalServicesRepositoryProvider.get());
    // Getting statistics here can trigger the first build of the common-params provider and its
    // dependencies.
    AssistedBookingActivity_MembersInjector.injectAssistedBookingStatistics(instance, provideAssistedBookingStatisticsProvider.get());
    AssistedBookingActivity_MembersInjector.injectBookingParamsRepository(instance, bookingParamsRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectInitDataRepository(instance, assistedBookingInitDataRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectInsurancesRepository(instance, insurancesRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectClickDataRepository(instance, clickDataRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectFeatureFlagsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()));
    return instance;
  }

  // Holds no state; the private constructor leaves factory() as the way to obtain it.
  public static final class Factory implements AssistedBookingComponent.Factory {
    private Factory() {}

    @Override
    public AssistedBookingComponent create(AssistedBookingInitParams assistedBookingInitParams,
        AppComponent appComponent) {
      // Rejects null inputs up front with NullPointerException, before any provider wiring.
      Preconditions.checkNotNull(assistedBookingInitParams);
      Preconditions.checkNotNull(appComponent);
      return new DaggerAssistedBookingComponent(appComponent, assistedBookingInitParams);
    }
  }

  // Turns the AppComponent's appBuildInfo method into a Provider with no cache, so each get calls
  // the AppComponent again and throws NullPointerException on null. The three adapters below
  // follow the same pattern for their own AppComponent method.
  public static final class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppBuildInfo get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo());
    }
  }

  // Within this class, only the cached repository factory uses it, so in practice it is read once
  // per component.
  public static final class ru_cyvatix_di_AppComponent_assistedBookingApi implements Provider<AssistedBookingApi> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_assistedBookingApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AssistedBookingApi get() {
      return Preconditions.checkNotNullFromComponent(appComponent.assistedBookingApi());
    }
  }

  // Feeds CommonParamsProviderImpl's factory; getProfileStorage bypasses it.
  public static final class ru_cyvatix_di_AppComponent_profileStorage implements Provider<ProfileStorage> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_profileStorage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNullFromComponent(appComponent.profileStorage());
    }
  }

  // Feeds the cached statistics factory, so this get runs when the statistics are first built.
  public static final class ru_cyvatix_di_AppComponent_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker());
    }
  }
}
