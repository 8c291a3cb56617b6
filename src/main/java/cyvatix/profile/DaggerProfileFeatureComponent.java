/*
 * Builds and holds the object graph for the profile feature, wiring objects from one
 * ProfileFeatureDependencies instance that the caller passes to factory().create. The constructor
 * stores that instance and runs initialize. Initialize wraps each needed dependency method in a
 * small Provider adapter, then chains Dagger factories from those adapters into providers for the
 * profile home screen, the settings screens, the rate-app dialog and their view models. View
 * models and fragments are gathered into maps keyed by class, which feed one ViewModelFactory and
 * one DaggerFragmentFactory. The interface methods at the end hand out the fragment factory, the
 * navigation holder and the deep-link router, plus new rate-app statistics and router objects.
 */
package cyvatix.profile;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import cyvatix.common.clipboard.domain.ClipboardRepository;
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao;
import cyvatix.common.di.android.fragment.DaggerFragmentFactory;
import cyvatix.common.di.android.fragment.DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory;
import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.di.android.viewmodel.ViewModelFactory_Factory;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository;
import cyvatix.feature.citizenship.ui.CitizenshipRouter;
import cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.common.navigation.NavigationHolder;
import cyvatix.profile.common.navigation.NavigationHolder_Factory;
import cyvatix.profile.home.ProfileHomeDependencies;
import cyvatix.profile.home.ProfileHomeDependencies_Factory;
import cyvatix.profile.home.ProfileHomeFragment;
import cyvatix.profile.home.ProfileHomeFragment_Factory;
import cyvatix.profile.home.other.rateapp.RateAppDialogFragment;
import cyvatix.profile.home.other.rateapp.RateAppDialogFragment_Factory;
import cyvatix.profile.home.other.rateapp.RateAppDialogRouter;
import cyvatix.profile.home.other.rateapp.RateAppDialogRouter_Factory;
import cyvatix.profile.home.other.rateapp.RateAppDialogStatistics;
import cyvatix.profile.home.other.rateapp.RateAppDialogStatistics_Factory;
import cyvatix.profile.home.other.rateapp.RateAppDialogViewModel;
import cyvatix.profile.home.other.rateapp.RateAppDialogViewModel_Factory;
import cyvatix.profile.home.settings.CloseSettingsCallback;
import cyvatix.profile.home.settings.notification.NotificationSettingsFragment;
import cyvatix.profile.home.settings.notification.NotificationSettingsFragment_Factory;
import cyvatix.profile.home.settings.notification.NotificationSettingsViewModel;
import cyvatix.profile.home.settings.notification.NotificationSettingsViewModel_Factory;
import cyvatix.profile.home.settings.price.PricesDisplayFragment;
import cyvatix.profile.home.settings.price.PricesDisplayFragment_Factory;
import cyvatix.profile.home.settings.price.PricesDisplayViewModel;
import cyvatix.profile.home.settings.price.PricesDisplayViewModel_Factory;
import cyvatix.profile.home.settings.safety.SafetyDataFragment;
import cyvatix.profile.home.settings.safety.SafetyDataFragment_Factory;
import cyvatix.profile.home.settings.safety.SafetyDataRouter;
import cyvatix.profile.home.settings.safety.SafetyDataRouter_Factory;
import cyvatix.profile.home.settings.safety.SafetyDataViewModel;
import cyvatix.profile.home.settings.safety.SafetyDataViewModel_Factory;
import cyvatix.profile.old.screen.settings.SettingsInteractor;
import cyvatix.profile.old.screen.settings.SettingsInteractor_Factory;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor_Factory;
import cyvatix.shared.auth.domain.repository.AuthRepository;
import cyvatix.shared.citizenship.domain.repository.CitizenshipRepository;
import cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase;
import cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase_Factory;
import cyvatix.shared.country.domain.repository.CountriesRepository;
import cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource;
import cyvatix.shared.profile.domain.repository.ProfileRepository;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.AppBuildInfo;
import com.ixdelia.utils.distance.UnitSystemFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository;
import ru.cyvatix.screen.profile.RateAppRouter;
import ru.cyvatix.screen.profile.RateAppStatistics;
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

/**
 * Implements ProfileFeatureComponent. Instances come only through Factory.create, because the
 * constructor is private. Initialize fills every provider field below once, during construction.
 * Factories keep the provider objects they were handed, so reassigning one of these public fields
 * after construction does not change providers that were already wired.
 */
public final class DaggerProfileFeatureComponent implements ProfileFeatureComponent {
  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<Application> applicationProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<AsAppStatistics> asAppStatisticsProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public Provider<AuthRouter> authRouterProvider;

  public Provider<AuthRepository> userAuthRepositoryProvider;

  public Provider<CitizenshipRepository> citizenshipRepositoryProvider;

  public Provider<CitizenshipInfoRepository> citizenshipInfoRepositoryProvider;

  public Provider<CitizenshipInfoRouter> citizenshipInfoRouterProvider;

  public Provider<CitizenshipRouter> citizenshipRouterProvider;

  public Provider<ClipboardRepository> clipboardRepositoryProvider;

  public Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public Provider<CountryRepository> countryRepositoryProvider;

  public Provider<CountriesRepository> countriesRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<DevSettings> devSettingsProvider;

  public Provider<DocumentsRepository> documentsRepositoryProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<FeedbackEmailComposer> emailComposerProvider;

  public Provider<FirebaseRepository> firebaseRepositoryProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<LicenseUrlProvider> licenseUrlProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  public Provider<LoginInteractor> loginInteractorProvider;

  public Provider<LoginStatsInteractor> loginStatsInteractorProvider;

  public Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  /**
   * Cached provider, so one NavigationHolder per component. The profile home bundle, the safety
   * data router, the deep-link router and getNavControllerHolder all receive that same instance.
   */
  public Provider<NavigationHolder> navigationHolderProvider;

  public Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<RetrofitProfileDataSource> retrofitProfileDataSourceProvider;

  public Provider<ProfileRepository> profileRepositoryProvider;

  public Provider<ProfileDocumentsRepository> profileDocumentsRepositoryProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<SearchDashboard> searchDashboardProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SupportSocialNetworksRepository> supportRepositoryProvider;

  public Provider<UnitSystemFormatter> unitSystemFormatterProvider;

  public Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public Provider<FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider;

  /**
   * Unscoped: each get builds a new ProfileHomeDependencies, pulling from all the upstream
   * providers at that moment. Every ProfileHomeFragment is created through it.
   */
  public Provider<ProfileHomeDependencies> profileHomeDependenciesProvider;

  /**
   * Unscoped fragment provider, so each get yields a new ProfileHomeFragment. It is registered
   * under ProfileHomeFragment.class in the fragment map.
   */
  public Provider<ProfileHomeFragment> profileHomeFragmentProvider;

  /**
   * Built by a module method from the app router adapter. The prices, notification, safety data
   * and rate-app view models each receive it.
   */
  public Provider<CloseSettingsCallback> closeSettingsCallbackProvider;

  public Provider<ObserveUserCitizenshipUseCase> observeUserCitizenshipUseCaseProvider;

  /**
   * Rebuilt on each get from thirteen providers. Only the prices display view model consumes it.
   */
  public Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Given to both the prices display and the safety data view models. It is built from the app
   * statistics adapter alone.
   */
  public Provider<SettingsStatsInteractor> settingsStatsInteractorProvider;

  public Provider<PricesDisplayViewModel> pricesDisplayViewModelProvider;

  public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  public Provider<SafetyDataRouter> safetyDataRouterProvider;

  public Provider<SafetyDataViewModel> safetyDataViewModelProvider;

  public Provider<RateAppDialogRouter> rateAppDialogRouterProvider;

  /**
   * Unlike most dependency adapters, this one is assigned late in initialize, directly before the
   * rate-app statistics provider that captures it.
   */
  public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public Provider<RateAppDialogStatistics> rateAppDialogStatisticsProvider;

  public Provider<PresentationSupportContactsProvider> presentationSupportContactsProvider;

  public Provider<RateAppDialogViewModel> rateAppDialogViewModelProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Map from view model class to that class's provider, with four entries; it backs the
   * ViewModelFactory. The map holds providers rather than instances, so no view model is built
   * until a lookup calls get on its entry.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  public Provider<PricesDisplayFragment> pricesDisplayFragmentProvider;

  public Provider<NotificationSettingsFragment> notificationSettingsFragmentProvider;

  public Provider<SafetyDataFragment> safetyDataFragmentProvider;

  public Provider<RateAppDialogFragment> rateAppDialogFragmentProvider;

  /**
   * Map from fragment class to fragment provider, with five entries. It is handed to the fragment
   * factory module method.
   */
  public Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> mapOfClassOfAndProviderOfFragmentProvider;

  /**
   * Cached, so fragmentFactory() returns the same DaggerFragmentFactory for the life of this
   * component.
   */
  public Provider<DaggerFragmentFactory> fragmentFactoryProvider;

  /**
   * Cached deep-link router, built with the component's single NavigationHolder.
   */
  public Provider<ProfileDeepLinkRouter> profileDeepLinkRouterProvider;

  /**
   * The dependencies supplied at creation. The direct-construction methods rateAppDialogStatistics
   * and rateAppDialogRouter read it on every call; the adapter classes keep their own reference to
   * the same object.
   */
  public final ProfileFeatureDependencies profileFeatureDependencies;

  /**
   * Private, so components are made only through Factory, which rejects a null dependencies
   * argument first.
   */
  private DaggerProfileFeatureComponent(ProfileFeatureDependencies profileFeatureDependencies) {

    this.profileFeatureDependencies = profileFeatureDependencies;
    // Runs after the field is set. Initialize receives the same instance as a parameter and hands
    // it to each adapter.
    initialize(profileFeatureDependencies);
  }

  /**
   * Entry point for callers: factory().create(deps) returns a fully wired component. A new
   * stateless Factory is returned on each call.
   */
  public static ProfileFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new RateAppDialogStatistics on every call. It reads the statistics tracker and stats
   * prefs repository straight from the dependencies rather than through the provider fields. A
   * null from either dependency method throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public final RateAppDialogStatistics rateAppDialogStatistics() {
    return new RateAppDialogStatistics(Preconditions.checkNotNullFromComponent(profileFeatureDependencies.statisticsTracker()), Preconditions.checkNotNullFromComponent(profileFeatureDependencies.statsPrefsRepository()));
  }

  /**
   * Same pattern as above: a new RateAppDialogRouter on each call, wrapping the dependencies' app
   * router, which must not be null.
   */
  @SuppressWarnings("unchecked")
  public final RateAppDialogRouter rateAppDialogRouter() {
    return new RateAppDialogRouter(Preconditions.checkNotNullFromComponent(profileFeatureDependencies.appRouter()));
  }

  /**
   * Assigns every provider field. Order matters: each factory create call stores the provider
   * objects it receives, so a provider must be assigned before any line that passes it on, or the
   * consumer would capture null. Only adapters, factory objects and caching wrappers are made
   * here; the real objects are built lazily when get is called.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ProfileFeatureDependencies profileFeatureDependencyInstance) {
    // The adapter block does not call the dependencies yet. Each later get on an adapter calls the
    // matching dependency method again.
    this.appBuildInfoProvider = new cyvatix_profile_ProfileFeatureDependencies_appBuildInfo(profileFeatureDependencyInstance);
    this.applicationProvider = new cyvatix_profile_ProfileFeatureDependencies_application(profileFeatureDependencyInstance);
    this.appPreferencesProvider = new cyvatix_profile_ProfileFeatureDependencies_appPreferences(profileFeatureDependencyInstance);
    this.appRouterProvider = new cyvatix_profile_ProfileFeatureDependencies_appRouter(profileFeatureDependencyInstance);
    this.asAppStatisticsProvider = new cyvatix_profile_ProfileFeatureDependencies_asAppStatistics(profileFeatureDependencyInstance);
    this.statisticsTrackerProvider = new cyvatix_profile_ProfileFeatureDependencies_statisticsTracker(profileFeatureDependencyInstance);
    this.cyvatixDbManagerProvider = new cyvatix_profile_ProfileFeatureDependencies_cyvatixDbManager(profileFeatureDependencyInstance);
    this.authRouterProvider = new cyvatix_profile_ProfileFeatureDependencies_authRouter(profileFeatureDependencyInstance);
    this.userAuthRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_userAuthRepository(profileFeatureDependencyInstance);
    this.citizenshipRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_citizenshipRepository(profileFeatureDependencyInstance);
    this.citizenshipInfoRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_citizenshipInfoRepository(profileFeatureDependencyInstance);
    this.citizenshipInfoRouterProvider = new cyvatix_profile_ProfileFeatureDependencies_citizenshipInfoRouter(profileFeatureDependencyInstance);
    this.citizenshipRouterProvider = new cyvatix_profile_ProfileFeatureDependencies_citizenshipRouter(profileFeatureDependencyInstance);
    this.clipboardRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_clipboardRepository(profileFeatureDependencyInstance);
    this.commonSubscriptionsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_commonSubscriptionsRepository(profileFeatureDependencyInstance);
    this.countryRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_countryRepository(profileFeatureDependencyInstance);
    this.countriesRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_countriesRepository(profileFeatureDependencyInstance);
    this.deviceDataProvider = new cyvatix_profile_ProfileFeatureDependencies_deviceDataProvider(profileFeatureDependencyInstance);
    this.devSettingsProvider = new cyvatix_profile_ProfileFeatureDependencies_devSettings(profileFeatureDependencyInstance);
    this.documentsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_documentsRepository(profileFeatureDependencyInstance);
    this.featureFlagsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_featureFlagsRepository(profileFeatureDependencyInstance);
    this.emailComposerProvider = new cyvatix_profile_ProfileFeatureDependencies_emailComposer(profileFeatureDependencyInstance);
    this.firebaseRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_firebaseRepository(profileFeatureDependencyInstance);
    this.hotelsSearchInteractorProvider = new cyvatix_profile_ProfileFeatureDependencies_hotelsSearchInteractor(profileFeatureDependencyInstance);
    this.licenseUrlProvider = new cyvatix_profile_ProfileFeatureDependencies_licenseUrlProvider(profileFeatureDependencyInstance);
    this.localeRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_localeRepository(profileFeatureDependencyInstance);
    this.loginInteractorProvider = new cyvatix_profile_ProfileFeatureDependencies_loginInteractor(profileFeatureDependencyInstance);
    this.loginStatsInteractorProvider = new cyvatix_profile_ProfileFeatureDependencies_loginStatsInteractor(profileFeatureDependencyInstance);
    this.mobileInfoServiceProvider = new cyvatix_profile_ProfileFeatureDependencies_mobileInfoService(profileFeatureDependencyInstance);
    // The only provider in this block that is not taken from the dependencies. It comes from its
    // own factory, and DoubleCheck wraps it: one holder is created on the first get and reused
    // afterwards, with thread-safe initialization.
    this.navigationHolderProvider = DoubleCheck.provider(NavigationHolder_Factory.create());
    this.persistentCacheInvalidatorProvider = new cyvatix_profile_ProfileFeatureDependencies_persistentCacheInvalidator(profileFeatureDependencyInstance);
    this.placesRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_placesRepository(profileFeatureDependencyInstance);
    this.retrofitProfileDataSourceProvider = new cyvatix_profile_ProfileFeatureDependencies_retrofitProfileDataSource(profileFeatureDependencyInstance);
    this.profileRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_profileRepository(profileFeatureDependencyInstance);
    this.profileDocumentsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_profileDocumentsRepository(profileFeatureDependencyInstance);
    this.profileStorageProvider = new cyvatix_profile_ProfileFeatureDependencies_profileStorage(profileFeatureDependencyInstance);
    this.resourcesProvider = new cyvatix_profile_ProfileFeatureDependencies_resources(profileFeatureDependencyInstance);
    this.searchDashboardProvider = new cyvatix_profile_ProfileFeatureDependencies_searchDashboard(profileFeatureDependencyInstance);
    this.searchParamsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_searchParamsRepository(profileFeatureDependencyInstance);
    this.sharedPreferencesProvider = new cyvatix_profile_ProfileFeatureDependencies_sharedPreferences(profileFeatureDependencyInstance);
    this.stringProvider = new cyvatix_profile_ProfileFeatureDependencies_stringProvider(profileFeatureDependencyInstance);
    this.supportRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_supportRepository(profileFeatureDependencyInstance);
    this.unitSystemFormatterProvider = new cyvatix_profile_ProfileFeatureDependencies_unitSystemFormatter(profileFeatureDependencyInstance);
    this.userIdentificationPrefsProvider = new cyvatix_profile_ProfileFeatureDependencies_userIdentificationPrefs(profileFeatureDependencyInstance);
    this.findTicketContactSupportHistoryDaoProvider = new cyvatix_profile_ProfileFeatureDependencies_findTicketContactSupportHistoryDao(profileFeatureDependencyInstance);
    // Receives 45 providers, including navigationHolderProvider, which must already be assigned by
    // this point. Providers are passed rather than values, so each ProfileHomeDependencies built
    // later fetches its dependencies when it is created.
    this.profileHomeDependenciesProvider = ProfileHomeDependencies_Factory.create(appBuildInfoProvider, applicationProvider, appPreferencesProvider, appRouterProvider, asAppStatisticsProvider, statisticsTrackerProvider, cyvatixDbManagerProvider, authRouterProvider, userAuthRepositoryProvider, citizenshipRepositoryProvider, citizenshipInfoRepositoryProvider, citizenshipInfoRouterProvider, citizenshipRouterProvider, clipboardRepositoryProvider, commonSubscriptionsRepositoryProvider, countryRepositoryProvider, countriesRepositoryProvider, deviceDataProvider, devSettingsProvider, documentsRepositoryProvider, featureFlagsRepositoryProvider, emailComposerProvider, firebaseRepositoryProvider, hotelsSearchInteractorProvider, licenseUrlProvider, localeRepositoryProvider, loginInteractorProvider, loginStatsInteractorProvider, mobileInfoServiceProvider, navigationHolderProvider, persistentCacheInvalidatorProvider, placesRepositoryProvider, retrofitProfileDataSourceProvider, profileRepositoryProvider, profileDocumentsRepositoryProvider, profileStorageProvider, resourcesProvider, searchDashboardProvider, searchParamsRepositoryProvider, sharedPreferencesProvider, stringProvider, supportRepositoryProvider, unitSystemFormatterProvider, userIdentificationPrefsProvider, findTicketContactSupportHistoryDaoProvider);
    // Every home fragment obtains its bundle through this provider, so each fragment instance
    // comes with a newly built bundle.
    this.profileHomeFragmentProvider = ProfileHomeFragment_Factory.create(profileHomeDependenciesProvider);
    // No DoubleCheck wrapper, so each view model that takes this provider receives its own
    // callback object.
    this.closeSettingsCallbackProvider = ProfileFeatureModule_Companion_CloseSettingsCallbackFactory.create(appRouterProvider);
    // The citizenship use case sits between the citizenship repository and the settings
    // interactor. A new one is made each time an interactor is made.
    this.observeUserCitizenshipUseCaseProvider = ObserveUserCitizenshipUseCase_Factory.create(citizenshipRepositoryProvider);
    // Depends on the use case provider above, so that line must stay first. The remaining twelve
    // inputs are dependency adapters.
    this.settingsInteractorProvider = SettingsInteractor_Factory.create(observeUserCitizenshipUseCaseProvider, appPreferencesProvider, devSettingsProvider, featureFlagsRepositoryProvider, firebaseRepositoryProvider, placesRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider, commonSubscriptionsRepositoryProvider, persistentCacheInvalidatorProvider, searchDashboardProvider, searchParamsRepositoryProvider);
    // Takes only the app statistics adapter. Each consuming view model gets its own stats
    // interactor.
    this.settingsStatsInteractorProvider = SettingsStatsInteractor_Factory.create(asAppStatisticsProvider);
    // Building one prices view model triggers the whole chain: a new close callback, a new
    // settings interactor with a new citizenship use case, and a new stats interactor.
    this.pricesDisplayViewModelProvider = PricesDisplayViewModel_Factory.create(closeSettingsCallbackProvider, settingsInteractorProvider, settingsStatsInteractorProvider);
    // Needs only the close callback, so it does not touch the settings interactor chain.
    this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(closeSettingsCallbackProvider);
    // Combines the build info and email composer adapters with the shared navigation holder. The
    // router therefore receives the same holder instance that the deep-link router and
    // getNavControllerHolder return.
    this.safetyDataRouterProvider = SafetyDataRouter_Factory.create(appBuildInfoProvider, navigationHolderProvider, emailComposerProvider);
    // Shares the stats interactor provider with the prices view model, though each get still makes
    // a separate interactor instance.
    this.safetyDataViewModelProvider = SafetyDataViewModel_Factory.create(closeSettingsCallbackProvider, safetyDataRouterProvider, settingsStatsInteractorProvider);
    // Provider-based counterpart of rateAppDialogRouter(). The rate-app view model uses this
    // provider, while rateAppRouter() calls the method instead.
    this.rateAppDialogRouterProvider = RateAppDialogRouter_Factory.create(appRouterProvider);
    // Must stay above the next line, which captures this provider when it is created.
    this.statsPrefsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_statsPrefsRepository(profileFeatureDependencyInstance);
    // Provider counterpart of rateAppDialogStatistics(). Only the rate-app view model consumes it.
    this.rateAppDialogStatisticsProvider = RateAppDialogStatistics_Factory.create(statisticsTrackerProvider, statsPrefsRepositoryProvider);
    // Another late adapter. It must precede the rate-app view model line that captures it.
    this.presentationSupportContactsProvider = new cyvatix_profile_ProfileFeatureDependencies_presentationSupportContactsProvider(profileFeatureDependencyInstance);
    // Reuses the build info adapter and close callback, and adds the rate-app router, the rate-app
    // statistics and the support contacts provider.
    this.rateAppDialogViewModelProvider = RateAppDialogViewModel_Factory.create(appBuildInfoProvider, closeSettingsCallbackProvider, rateAppDialogRouterProvider, rateAppDialogStatisticsProvider, presentationSupportContactsProvider);
    // The argument to builder is the entry count, four here. The raw Provider casts let each typed
    // provider be stored as Provider<ViewModel>. That unchecked conversion is one reason the
    // method suppresses warnings. Adding a view model means assigning its provider above and
    // adding a put here.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(PricesDisplayViewModel.class, (Provider) pricesDisplayViewModelProvider).put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider).put(SafetyDataViewModel.class, (Provider) safetyDataViewModelProvider).put(RateAppDialogViewModel.class, (Provider) rateAppDialogViewModelProvider).build();
    // Unscoped, so each fragment that asks for one receives a new ViewModelFactory, built over the
    // view model map provider.
    this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
    // The settings fragments and the rate-app dialog each take the view model factory provider
    // through a raw cast, which skips generic type checking at these calls.
    this.pricesDisplayFragmentProvider = PricesDisplayFragment_Factory.create((Provider) viewModelFactoryProvider);
    this.notificationSettingsFragmentProvider = NotificationSettingsFragment_Factory.create((Provider) viewModelFactoryProvider);
    this.safetyDataFragmentProvider = SafetyDataFragment_Factory.create((Provider) viewModelFactoryProvider);
    this.rateAppDialogFragmentProvider = RateAppDialogFragment_Factory.create((Provider) viewModelFactoryProvider);
    // Five fragments: the home screen plus the four screens backed by view models. A fragment
    // class not put here has no entry in the map given to the fragment factory.
    this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(5).put(ProfileHomeFragment.class, (Provider) profileHomeFragmentProvider).put(PricesDisplayFragment.class, (Provider) pricesDisplayFragmentProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentProvider).put(SafetyDataFragment.class, (Provider) safetyDataFragmentProvider).put(RateAppDialogFragment.class, (Provider) rateAppDialogFragmentProvider).build();
    // DoubleCheck makes the fragment factory a single instance. The fragments produced from the
    // map stay unscoped: a new one on each get of their provider.
    this.fragmentFactoryProvider = DoubleCheck.provider(DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory.create(mapOfClassOfAndProviderOfFragmentProvider));
    // Depends on the app router adapter and the shared holder, both assigned earlier. Caching
    // means getProfileDeepLinkRouter returns one router for the life of the component.
    this.profileDeepLinkRouterProvider = DoubleCheck.provider(ProfileDeepLinkRouter_Factory.create(appRouterProvider, navigationHolderProvider));
  }

  /**
   * The first call creates the fragment factory; later calls return that same object.
   */
  @Override
  public DaggerFragmentFactory fragmentFactory() {
    return fragmentFactoryProvider.get();
  }

  /**
   * Satisfies the RateAppStatistics return type with a RateAppDialogStatistics built afresh on
   * each call. The provider field for the same type is not used here.
   */
  @Override
  public RateAppStatistics rateAppStatistics() {
    return rateAppDialogStatistics();
  }

  /**
   * Returns a new RateAppDialogRouter on each call, separate from the router instances the
   * rate-app view model receives.
   */
  @Override
  public RateAppRouter rateAppRouter() {
    return rateAppDialogRouter();
  }

  /**
   * Returns the component's single NavigationHolder, the same object handed to the home bundle and
   * to the routers built here.
   */
  @Override
  public NavigationHolder getNavControllerHolder() {
    return navigationHolderProvider.get();
  }

  /**
   * The first call builds the router with the shared holder; later calls return the same router.
   */
  @Override
  public ProfileDeepLinkRouter getProfileDeepLinkRouter() {
    return profileDeepLinkRouterProvider.get();
  }

  /**
   * Every nested adapter below follows this pattern. It keeps the dependencies object and calls
   * one of its methods on each get, without caching, so repeated gets return whatever the
   * dependencies return each time. A null result throws NullPointerException. The classes are
   * static, so they hold no reference to the component. This adapter feeds the home bundle, the
   * safety data router and the rate-app view model.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_appBuildInfo implements Provider<AppBuildInfo> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_appBuildInfo(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppBuildInfo get() {
      // Called again on every get. Whether callers share an AppBuildInfo depends entirely on the
      // dependencies implementation.
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.appBuildInfo());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_application implements Provider<Application> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_application(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.application());
    }
  }

  /**
   * Feeds the profile home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_appPreferences implements Provider<AppPreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_appPreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.appPreferences());
    }
  }

  /**
   * Has the most consumers among the adapters: the home bundle, the close settings callback, the
   * provider-based rate-app router and the deep-link router. The direct rateAppDialogRouter method
   * reads the same dependency without going through this adapter.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_appRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.appRouter());
    }
  }

  /**
   * Feeds the home bundle and the settings stats interactor. Through the stats interactor it
   * reaches both the prices display and the safety data view models.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_asAppStatistics implements Provider<AsAppStatistics> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_asAppStatistics(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AsAppStatistics get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.asAppStatistics());
    }
  }

  /**
   * Feeds the home bundle and the provider-based rate-app statistics. The direct
   * rateAppDialogStatistics method calls the same dependency method without this adapter.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_statisticsTracker(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.statisticsTracker());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_cyvatixDbManager implements Provider<CyvatixDbManager> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_cyvatixDbManager(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CyvatixDbManager get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.cyvatixDbManager());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_authRouter implements Provider<AuthRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_authRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthRouter get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.authRouter());
    }
  }

  /**
   * Field and adapter carry a user prefix, but the dependency method is userAuthRepository and the
   * value is typed as AuthRepository. It feeds only the home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_userAuthRepository implements Provider<AuthRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_userAuthRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.userAuthRepository());
    }
  }

  /**
   * Feeds the home bundle directly and the settings interactor indirectly, through
   * ObserveUserCitizenshipUseCase.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_citizenshipRepository implements Provider<CitizenshipRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_citizenshipRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CitizenshipRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.citizenshipRepository());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_citizenshipInfoRepository implements Provider<CitizenshipInfoRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_citizenshipInfoRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CitizenshipInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.citizenshipInfoRepository());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_citizenshipInfoRouter implements Provider<CitizenshipInfoRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_citizenshipInfoRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CitizenshipInfoRouter get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.citizenshipInfoRouter());
    }
  }

  /**
   * Feeds only the profile home bundle, next to the citizenship info router adapter.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_citizenshipRouter implements Provider<CitizenshipRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_citizenshipRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CitizenshipRouter get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.citizenshipRouter());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_clipboardRepository implements Provider<ClipboardRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_clipboardRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ClipboardRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.clipboardRepository());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_commonSubscriptionsRepository implements Provider<CommonSubscriptionsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_commonSubscriptionsRepository(
        ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CommonSubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.commonSubscriptionsRepository());
    }
  }

  /**
   * Typed as CountryRepository from the ru.cyvatix package; it is a separate type from
   * CountriesRepository in the next adapter, and both go to the home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_countryRepository implements Provider<CountryRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_countryRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CountryRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.countryRepository());
    }
  }

  /**
   * Typed as CountriesRepository from the shared package. It feeds only the home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_countriesRepository implements Provider<CountriesRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_countriesRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CountriesRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.countriesRepository());
    }
  }

  /**
   * The field is named deviceDataProvider without a Provider suffix because the dependency type
   * already ends in Provider. It feeds only the home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_deviceDataProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.deviceDataProvider());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_devSettings implements Provider<DevSettings> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_devSettings(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DevSettings get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.devSettings());
    }
  }

  /**
   * Feeds only the profile home bundle. ProfileDocumentsRepository has a separate adapter.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_documentsRepository implements Provider<DocumentsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_documentsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.documentsRepository());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_featureFlagsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FeatureFlagsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.featureFlagsRepository());
    }
  }

  /**
   * The dependency method is emailComposer and the value type is FeedbackEmailComposer. It feeds
   * the home bundle and the safety data router.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_emailComposer implements Provider<FeedbackEmailComposer> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_emailComposer(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.emailComposer());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_firebaseRepository implements Provider<FirebaseRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_firebaseRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FirebaseRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.firebaseRepository());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_hotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_hotelsSearchInteractor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.hotelsSearchInteractor());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_licenseUrlProvider implements Provider<LicenseUrlProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_licenseUrlProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public LicenseUrlProvider get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.licenseUrlProvider());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_localeRepository implements Provider<LocaleRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_localeRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public LocaleRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.localeRepository());
    }
  }

  /**
   * Feeds only the profile home bundle, alongside the login stats adapter.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_loginInteractor implements Provider<LoginInteractor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_loginInteractor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public LoginInteractor get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.loginInteractor());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_loginStatsInteractor implements Provider<LoginStatsInteractor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_loginStatsInteractor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public LoginStatsInteractor get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.loginStatsInteractor());
    }
  }

  /**
   * Provides the nested Service type of MobileInfoApi. It feeds only the home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_mobileInfoService implements Provider<MobileInfoApi.Service> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_mobileInfoService(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public MobileInfoApi.Service get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.mobileInfoService());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_persistentCacheInvalidator implements Provider<PersistentCacheInvalidator> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_persistentCacheInvalidator(
        ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public PersistentCacheInvalidator get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.persistentCacheInvalidator());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_placesRepository implements Provider<PlacesRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_placesRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.placesRepository());
    }
  }

  /**
   * Feeds only the profile home bundle; the profile repository has its own adapter.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_retrofitProfileDataSource implements Provider<RetrofitProfileDataSource> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_retrofitProfileDataSource(
        ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public RetrofitProfileDataSource get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.retrofitProfileDataSource());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_profileRepository implements Provider<ProfileRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_profileRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.profileRepository());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_profileDocumentsRepository implements Provider<ProfileDocumentsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_profileDocumentsRepository(
        ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfileDocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.profileDocumentsRepository());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_profileStorage implements Provider<ProfileStorage> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_profileStorage(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.profileStorage());
    }
  }

  /**
   * Android Resources taken from the dependencies. It feeds only the home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_resources implements Provider<Resources> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_resources(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.resources());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_searchDashboard implements Provider<SearchDashboard> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_searchDashboard(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SearchDashboard get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.searchDashboard());
    }
  }

  /**
   * Feeds the home bundle and the settings interactor.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_searchParamsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.searchParamsRepository());
    }
  }

  /**
   * Android SharedPreferences taken from the dependencies, separate from the AppPreferences
   * adapter. It feeds only the home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_sharedPreferences implements Provider<SharedPreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_sharedPreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.sharedPreferences());
    }
  }

  /**
   * The field is named stringProvider because the type already ends in Provider. It feeds only the
   * home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_stringProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.stringProvider());
    }
  }

  /**
   * The dependency method is supportRepository and the type is SupportSocialNetworksRepository. It
   * feeds only the home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_supportRepository implements Provider<SupportSocialNetworksRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_supportRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SupportSocialNetworksRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.supportRepository());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_unitSystemFormatter implements Provider<UnitSystemFormatter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_unitSystemFormatter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public UnitSystemFormatter get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.unitSystemFormatter());
    }
  }

  /**
   * Feeds only the profile home bundle.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_userIdentificationPrefs implements Provider<UserIdentificationPrefs> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_userIdentificationPrefs(
        ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public UserIdentificationPrefs get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.userIdentificationPrefs());
    }
  }

  /**
   * The last adapter the home bundle takes. A data access object supplied by the dependencies
   * rather than created here.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_findTicketContactSupportHistoryDao implements Provider<FindTicketContactSupportHistoryDao> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_findTicketContactSupportHistoryDao(
        ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FindTicketContactSupportHistoryDao get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.findTicketContactSupportHistoryDao());
    }
  }

  /**
   * Used only on the rate-app statistics path: its single consumer is the provider-based
   * RateAppDialogStatistics.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_statsPrefsRepository implements Provider<StatsPrefsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_statsPrefsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StatsPrefsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.statsPrefsRepository());
    }
  }

  /**
   * The field is named presentationSupportContactsProvider with no extra suffix. Its only consumer
   * is the rate-app dialog view model.
   */
  public static final class cyvatix_profile_ProfileFeatureDependencies_presentationSupportContactsProvider implements Provider<PresentationSupportContactsProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_presentationSupportContactsProvider(
        ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public PresentationSupportContactsProvider get() {
      return Preconditions.checkNotNullFromComponent(profileFeatureDependencies.presentationSupportContactsProvider());
    }
  }

  /**
   * Stateless creator handed out by factory(). Its constructor is private, so this class is
   * reachable only through that method.
   */
  public static final class Factory implements ProfileFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileFeatureComponent create(ProfileFeatureDependencies deps) {
      // Fails fast with NullPointerException on a null dependencies object, before any provider is
      // wired.
      Preconditions.checkNotNull(deps);
      // Each call returns a separate component with its own cached navigation holder, fragment
      // factory and deep-link router.
      return new DaggerProfileFeatureComponent(deps);
    }
  }
}
