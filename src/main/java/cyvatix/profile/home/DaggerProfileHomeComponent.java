/*
 * Builds the object graph behind the profile home screens: one ProfileHomeDependencies object
 * supplies every outside service, and this component turns it into providers for nine view models,
 * which a ViewModelFactory hands out by class. Construction goes factory().create(deps), which
 * rejects a null argument, then the private constructor, which runs initialize. initialize wraps
 * each dependency getter in a small adapter Provider, then chains those adapters into use case,
 * router, interactor and view model factories, assigning each provider before any later step
 * captures it. No dependency getter runs during construction; getters run only when a provider's
 * get() is reached while building a view model, and no provider here is wrapped in a caching
 * provider.
 */
package cyvatix.profile.home;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.clipboard.domain.ClipboardRepository;
import cyvatix.common.clipboard.domain.CopyToClipboardUseCase;
import cyvatix.common.clipboard.domain.CopyToClipboardUseCase_Factory;
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao;
import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository;
import cyvatix.feature.citizenship.domain.usecase.ShouldShowCitizenshipInfoUseCase;
import cyvatix.feature.citizenship.domain.usecase.ShouldShowCitizenshipInfoUseCase_Factory;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl;
import cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl_Factory;
import cyvatix.profile.common.navigation.NavigationHolder;
import cyvatix.profile.common.navigation.OpenContactDelegate;
import cyvatix.profile.common.navigation.OpenContactDelegate_Factory;
import cyvatix.profile.domain.GetCountOfFAQUseCase;
import cyvatix.profile.domain.GetCountOfFAQUseCase_Factory;
import cyvatix.profile.domain.GetQuickFaqCategoriesUseCase;
import cyvatix.profile.domain.GetQuickFaqCategoriesUseCase_Factory;
import cyvatix.profile.domain.IsCitizenshipAvailableUseCase;
import cyvatix.profile.domain.IsCitizenshipAvailableUseCase_Factory;
import cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase;
import cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase_Factory;
import cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase;
import cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase_Factory;
import cyvatix.profile.home.auth.authorized.AuthorizedRouter;
import cyvatix.profile.home.auth.authorized.AuthorizedRouter_Factory;
import cyvatix.profile.home.auth.authorized.AuthorizedViewModel;
import cyvatix.profile.home.auth.authorized.AuthorizedViewModel_Factory;
import cyvatix.profile.home.auth.unauthorized.UnauthorizedViewModel;
import cyvatix.profile.home.auth.unauthorized.UnauthorizedViewModel_Factory;
import cyvatix.profile.home.devsettings.DevSettingsRouter;
import cyvatix.profile.home.devsettings.DevSettingsRouter_Factory;
import cyvatix.profile.home.devsettings.DevSettingsViewModel;
import cyvatix.profile.home.devsettings.DevSettingsViewModel_Factory;
import cyvatix.profile.home.documents.DocumentsRouter;
import cyvatix.profile.home.documents.DocumentsRouter_Factory;
import cyvatix.profile.home.documents.DocumentsViewModel;
import cyvatix.profile.home.documents.DocumentsViewModel_Factory;
import cyvatix.profile.home.information.InformationRouter;
import cyvatix.profile.home.information.InformationRouter_Factory;
import cyvatix.profile.home.information.InformationViewModel;
import cyvatix.profile.home.information.InformationViewModel_Factory;
import cyvatix.profile.home.other.OtherRouter;
import cyvatix.profile.home.other.OtherRouter_Factory;
import cyvatix.profile.home.other.OtherViewModel;
import cyvatix.profile.home.other.OtherViewModel_Factory;
import cyvatix.profile.home.settings.SettingsRouter;
import cyvatix.profile.home.settings.SettingsRouter_Factory;
import cyvatix.profile.home.settings.SettingsViewModel;
import cyvatix.profile.home.settings.SettingsViewModel_Factory;
import cyvatix.profile.home.support.SupportRouter;
import cyvatix.profile.home.support.SupportRouter_Factory;
import cyvatix.profile.home.support.SupportViewModel;
import cyvatix.profile.home.support.SupportViewModel_Factory;
import cyvatix.profile.old.screen.faq.FaqInteractor;
import cyvatix.profile.old.screen.faq.FaqInteractor_Factory;
import cyvatix.profile.old.screen.settings.SettingsInteractor;
import cyvatix.profile.old.screen.settings.SettingsInteractor_Factory;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor_Factory;
import cyvatix.profile.old.support.ProfileSupportContactsInteractor;
import cyvatix.profile.old.support.ProfileSupportContactsInteractor_Factory;
import cyvatix.profile.support.statistics.SupportStatistics;
import cyvatix.profile.support.statistics.SupportStatistics_Factory;
import cyvatix.shared.auth.domain.repository.AuthRepository;
import cyvatix.shared.citizenship.domain.repository.CitizenshipRepository;
import cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase;
import cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase_Factory;
import cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase;
import cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase_Factory;
import cyvatix.shared.profile.domain.repository.ProfileRepository;
import cyvatix.shared.profile.domain.usecase.UpdateUserProfileCitizenshipUseCase;
import cyvatix.shared.profile.domain.usecase.UpdateUserProfileCitizenshipUseCase_Factory;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.AppBuildInfo;
import com.ixdelia.utils.distance.UnitSystemFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.MapBuilder;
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
import ru.cyvatix.repositories.date.LocalDateRepository_Factory;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.faq.FaqRepository_Factory;
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.repositories.settings.SettingsRepository_Factory;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor_Factory;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor;
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor_Factory;
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor_Factory;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor_Factory;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

/**
 * Implements ProfileHomeComponent; the method overridden here is getViewModelFactory. Instances
 * come only through factory(), since the constructor is private. Each Provider field below is
 * assigned once, in initialize, and is then read by later steps of initialize or by the view model
 * map.
 */
public final class DaggerProfileHomeComponent implements ProfileHomeComponent {
  /**
   * Adapter over getCommonSubscriptionsRepository; within initialize it is passed only to
   * SettingsInteractor_Factory.
   */
  public Provider<CommonSubscriptionsRepository> getCommonSubscriptionsRepositoryProvider;

  /**
   * Adapter over getFirebaseRepository; within initialize it goes only into
   * SettingsInteractor_Factory.
   */
  public Provider<FirebaseRepository> getFirebaseRepositoryProvider;

  /**
   * Built from the clipboard repository adapter; within initialize it is given only to
   * InformationViewModel_Factory.
   */
  public Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider;

  /**
   * Adapter over getPlacesRepository; within initialize it is used only by
   * SettingsInteractor_Factory.
   */
  public Provider<PlacesRepository> getPlacesRepositoryProvider;

  /**
   * Adapter over getStatisticsTracker; within initialize it feeds only SupportStatistics_Factory.
   */
  public Provider<StatisticsTracker> getStatisticsTrackerProvider;

  /**
   * Adapter over getDevSettings; within initialize it reaches only SettingsInteractor_Factory, not
   * the DevSettingsViewModel, which is built from its router alone.
   */
  public Provider<DevSettings> getDevSettingsProvider;

  /**
   * Adapter over getUnitSystemFormatter; handed straight to SettingsViewModel_Factory with no
   * interactor in between.
   */
  public Provider<UnitSystemFormatter> getUnitSystemFormatterProvider;

  /**
   * Adapter over getAuthRepository; within initialize it is used only by
   * UpdateUserProfileCitizenshipUseCase_Factory.
   */
  public Provider<AuthRepository> getAuthRepositoryProvider;

  /**
   * Adapter over getProfileStorage and the most widely shared input in initialize:
   * ProfileInteractor, AuthorizedViewModel, SupportStatistics,
   * IsFindTicketAppealBeingProcessedUseCase, SettingsInteractor and CommonDocumentsInteractor
   * factories all receive this same provider object.
   */
  public Provider<ProfileStorage> getProfileStorageProvider;

  /**
   * Adapter over getCitizenshipRepository; shared by the update, observe and should-show
   * citizenship use case factories.
   */
  public Provider<CitizenshipRepository> getCitizenshipRepositoryProvider;

  /**
   * Adapter over getAppRouter; passed to five router factories: Authorized, Support, Settings,
   * Other and Documents.
   */
  public Provider<AppRouter> getAppRouterProvider;

  /**
   * Adapter over getDeviceDataProvider; shared by FaqInteractor, SupportContactsInteractor and
   * InformationViewModel factories.
   */
  public Provider<DeviceDataProvider> getDeviceDataProvider;

  public Provider<LoginStatsInteractor> getLoginStatsInteractorProvider;

  /**
   * Adapter over getProfileRepository; used by UpdateUserProfileCitizenshipUseCase,
   * ProfileInteractor and SettingsInteractor factories.
   */
  public Provider<ProfileRepository> getProfileRepositoryProvider;

  /**
   * Adapter over getAuthRouter; passed straight into UnauthorizedViewModel and SupportViewModel
   * factories rather than through a local router.
   */
  public Provider<AuthRouter> getAuthRouterProvider;

  public Provider<CitizenshipInfoRepository> getCitizenshipInfoRepositoryProvider;

  /**
   * Typed to the implementation class; initialize passes it through a raw cast to
   * IsFindTicketAppealBeingProcessedUseCase_Factory.
   */
  public Provider<FindTicketContactSupportHistoryRepositoryImpl> findTicketContactSupportHistoryRepositoryImplProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Built from the AppPreferences and LocaleRepository adapters; within initialize it is consumed
   * by ProfileInteractor_Factory and AuthorizedViewModel_Factory.
   */
  public Provider<SettingsRepository> settingsRepositoryProvider;

  public Provider<OpenContactDelegate> openContactDelegateProvider;

  public Provider<SettingsInteractor> settingsInteractorProvider;

  public Provider<UpdateUserCitizenshipUseCase> updateUserCitizenshipUseCaseProvider;

  public Provider<PersistentCacheInvalidator> getPersistentCacheInvalidatorProvider;

  /**
   * Shared by four view model factories: ProfileHome, Authorized, Support and Settings, so
   * changing its inputs affects all four screens.
   */
  public Provider<ProfileInteractor> profileInteractorProvider;

  public Provider<LicenseUrlProvider> getLicenseUrlProvider;

  public Provider<FaqRepository> faqRepositoryProvider;

  public Provider<DocumentsRepository> getDocumentsRepositoryProvider;

  public Provider<CyvatixDbManager> getCyvatixDbManagerProvider;

  public Provider<ObserveUserCitizenshipUseCase> observeUserCitizenshipUseCaseProvider;

  /**
   * Shared by ProfileHomeViewModel, SupportViewModel and the two FAQ use case factories (quick
   * categories and count).
   */
  public Provider<FaqInteractor> faqInteractorProvider;

  public Provider<UserIdentificationPrefs> getUserIdentificationPrefsProvider;

  public Provider<LoginInteractor> getLoginInteractorProvider;

  public Provider<ShouldShowCitizenshipInfoUseCase> shouldShowCitizenshipInfoUseCaseProvider;

  public Provider<SettingsViewModel> settingsViewModelProvider;

  public Provider<HotelsSearchInteractor> getHotelsSearchInteractorProvider;

  public Provider<SettingsStatsInteractor> settingsStatsInteractorProvider;

  public Provider<Resources> getResourcesProvider;

  /**
   * Adapter over getLocaleRepository; feeds SettingsRepository, ProfileInteractor,
   * IsFindTicketAlgorithmAvailableUseCase and SettingsInteractor factories.
   */
  public Provider<LocaleRepository> getLocaleRepositoryProvider;

  /**
   * Adapter over getAppPreferences; feeds SettingsRepository, ProfileInteractor,
   * ProfileSupportContactsInteractor and SettingsInteractor factories.
   */
  public Provider<AppPreferences> getAppPreferencesProvider;

  public Provider<IsCitizenshipAvailableUseCase> isCitizenshipAvailableUseCaseProvider;

  public Provider<IsFindTicketAppealBeingProcessedUseCase> isFindTicketAppealBeingProcessedUseCaseProvider;

  public Provider<IsFindTicketAlgorithmAvailableUseCase> isFindTicketAlgorithmAvailableUseCaseProvider;

  public Provider<GetQuickFaqCategoriesUseCase> getQuickFaqCategoriesUseCaseProvider;

  public Provider<GetCountOfFAQUseCase> getCountOfFAQUseCaseProvider;

  /**
   * Shared by ProfileSupportContactsInteractor_Factory and SupportStatistics_Factory.
   */
  public Provider<SupportContactsInteractor> supportContactsInteractorProvider;

  public Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

  /**
   * Typed NavigationHolder though the adapter calls getNavControllerHolder; passed to five router
   * factories: DevSettings, Support, Other, Information and Documents.
   */
  public Provider<NavigationHolder> getNavControllerHolderProvider;

  public Provider<FeedbackEmailComposer> getFeedbackEmailComposerProvider;

  public Provider<FindTicketContactSupportHistoryDao> getFindTicketContactSupportHistoryDaoProvider;

  public Provider<SupportRouter> supportRouterProvider;

  public Provider<SupportStatistics> supportStatisticsProvider;

  public Provider<UpdateUserProfileCitizenshipUseCase> updateUserProfileCitizenshipUseCaseProvider;

  /**
   * Adapter over getAsAppStatistics; shared by the settings and documents statistics interactor
   * factories.
   */
  public Provider<AsAppStatistics> getAsAppStatisticsProvider;

  public Provider<SettingsRouter> settingsRouterProvider;

  public Provider<ProfileSupportContactsInteractor> profileSupportContactsInteractorProvider;

  public Provider<SupportViewModel> supportViewModelProvider;

  public Provider<OtherRouter> otherRouterProvider;

  public Provider<OtherViewModel> otherViewModelProvider;

  public Provider<SearchDashboard> getSearchDashboardProvider;

  public Provider<SearchParamsRepository> getSearchParamsRepositoryProvider;

  /**
   * Adapter over getFeatureFlagsRepository; feeds ProfileInteractor,
   * IsFindTicketAlgorithmAvailableUseCase, SettingsInteractor and IsCitizenshipAvailableUseCase
   * factories.
   */
  public Provider<FeatureFlagsRepository> getFeatureFlagsRepositoryProvider;

  public Provider<CountryRepository> getCountryRepositoryProvider;

  public Provider<ProfileDocumentsRepository> getProfileDocumentsRepositoryProvider;

  public Provider<AppBuildInfo> getAppBuildInfoProvider;

  /**
   * Typed SupportSocialNetworksRepository; its only consumer in initialize is
   * SupportContactsInteractor_Factory.
   */
  public Provider<SupportSocialNetworksRepository> getSupportRepositoryProvider;

  public Provider<InformationRouter> informationRouterProvider;

  public Provider<StringProvider> getStringProvider;

  public Provider<InformationViewModel> informationViewModelProvider;

  public Provider<DocumentsStatisticsInteractor> documentsStatisticsInteractorProvider;

  public Provider<DevSettingsRouter> devSettingsRouterProvider;

  public Provider<DevSettingsViewModel> devSettingsViewModelProvider;

  public Provider<UnauthorizedViewModel> unauthorizedViewModelProvider;

  public Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  public Provider<DocumentsViewModel> documentsViewModelProvider;

  public Provider<AuthorizedRouter> authorizedRouterProvider;

  public Provider<AuthorizedViewModel> authorizedViewModelProvider;

  public Provider<MobileInfoApi.Service> getMobileInfoServiceProvider;

  public Provider<ClipboardRepository> getClipboardRepositoryProvider;

  /**
   * Used only by DocumentsViewModel_Factory, together with the common documents and documents
   * statistics interactors.
   */
  public Provider<DocumentsRouter> documentsRouterProvider;

  /**
   * Private, so Factory.create is the only caller and has already rejected a null argument. All
   * wiring finishes inside initialize before the constructor returns, so no caller ever sees a
   * component with an unassigned provider field.
   */
  private DaggerProfileHomeComponent(ProfileHomeDependencies profileHomeDependenciesParam) {

    initialize(profileHomeDependenciesParam);

  }

  /**
   * Returns a new Factory on each call; Factory holds no fields, so any two are interchangeable.
   */
  public static ProfileHomeComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Keys each view model class to its provider so that ViewModelFactory can look up the class it
   * is asked for. The raw casts are needed because Provider<AuthorizedViewModel> is not a
   * Provider<ViewModel> under Java's invariant generics, even though each value produced is a
   * ViewModel. The 9 passed to newMapBuilder is the expected size and matches the nine put calls.
   * A new map is built every time this runs, but its values are the same provider fields each
   * time.
   */
  @SuppressWarnings("unchecked")
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
        .put((Class) ProfileHomeViewModel.class, (Provider) profileHomeViewModelProvider)
        .put((Class) AuthorizedViewModel.class, (Provider) authorizedViewModelProvider)
        .put((Class) UnauthorizedViewModel.class, (Provider) unauthorizedViewModelProvider)
        .put((Class) DevSettingsViewModel.class, (Provider) devSettingsViewModelProvider)
        .put((Class) SupportViewModel.class, (Provider) supportViewModelProvider)
        .put((Class) SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put((Class) OtherViewModel.class, (Provider) otherViewModelProvider)
        .put((Class) InformationViewModel.class, (Provider) informationViewModelProvider)
        .put((Class) DocumentsViewModel.class, (Provider) documentsViewModelProvider)
        .build();
  }

  /**
   * Each call wraps a freshly built map, so separate calls return distinct ViewModelFactory
   * objects that still share the same underlying providers.
   */
  public final ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order is essential: each Factory.create call receives the current value of the fields passed
   * to it, so a field must be assigned before it appears as an argument. If the
   * updateUserCitizenshipUseCaseProvider line ran before getCitizenshipRepositoryProvider was set,
   * the use case factory would capture null and fail only later, when that provider is used. No
   * dependency getter is called here, because adapters just store the dependencies object.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ProfileHomeDependencies profileHomeDependenciesParam) {
    // Both login adapters are consumed by just one factory, ProfileHomeViewModel's, further down.
    this.getLoginInteractorProvider = new cyvatix_profile_home_ProfileHomeDependencies_getLoginInteractor(profileHomeDependenciesParam);
    this.getLoginStatsInteractorProvider = new cyvatix_profile_home_ProfileHomeDependencies_getLoginStatsInteractor(profileHomeDependenciesParam);
    this.getCitizenshipRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getCitizenshipRepository(profileHomeDependenciesParam);
    // First link of a three-step chain: the repository adapter goes into this use case, which in
    // turn goes into UpdateUserProfileCitizenshipUseCase two lines down.
    this.updateUserCitizenshipUseCaseProvider = UpdateUserCitizenshipUseCase_Factory.create(getCitizenshipRepositoryProvider);
    this.getAuthRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAuthRepository(profileHomeDependenciesParam);
    this.getProfileRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getProfileRepository(profileHomeDependenciesParam);
    // Needs the update-citizenship use case plus the auth and profile repository adapters, all of
    // which are already assigned at this point.
    this.updateUserProfileCitizenshipUseCaseProvider = UpdateUserProfileCitizenshipUseCase_Factory.create(updateUserCitizenshipUseCaseProvider, getAuthRepositoryProvider, getProfileRepositoryProvider);
    this.getAppPreferencesProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAppPreferences(profileHomeDependenciesParam);
    this.getLocaleRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getLocaleRepository(profileHomeDependenciesParam);
    // SettingsRepository is built here from two adapters, so that ProfileInteractor and
    // AuthorizedViewModel receive the same provider object.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(getAppPreferencesProvider, getLocaleRepositoryProvider);
    this.getProfileStorageProvider = new cyvatix_profile_home_ProfileHomeDependencies_getProfileStorage(profileHomeDependenciesParam);
    this.getFeatureFlagsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getFeatureFlagsRepository(profileHomeDependenciesParam);
    // ProfileInteractor takes seven providers, including the profile-citizenship use case chain
    // and settingsRepositoryProvider; all seven are assigned above, and feature flags is the last
    // of them, set on the line just before.
    this.profileInteractorProvider = ProfileInteractor_Factory.create(updateUserProfileCitizenshipUseCaseProvider, getAppPreferencesProvider, settingsRepositoryProvider, getProfileRepositoryProvider, getProfileStorageProvider, getLocaleRepositoryProvider, getFeatureFlagsRepositoryProvider);
    this.getCyvatixDbManagerProvider = new cyvatix_profile_home_ProfileHomeDependencies_getCyvatixDbManager(profileHomeDependenciesParam);
    this.getMobileInfoServiceProvider = new cyvatix_profile_home_ProfileHomeDependencies_getMobileInfoService(profileHomeDependenciesParam);
    // FaqRepository combines the database manager and the mobile info service; these two adapters
    // have no other consumer in initialize.
    this.faqRepositoryProvider = FaqRepository_Factory.create(getCyvatixDbManagerProvider, getMobileInfoServiceProvider);
    this.getDeviceDataProvider = new cyvatix_profile_home_ProfileHomeDependencies_getDeviceDataProvider(profileHomeDependenciesParam);
    this.getUserIdentificationPrefsProvider = new cyvatix_profile_home_ProfileHomeDependencies_getUserIdentificationPrefs(profileHomeDependenciesParam);
    // FaqInteractor wraps FaqRepository with the device data and user identification adapters; it
    // later feeds one view model directly and two FAQ use cases.
    this.faqInteractorProvider = FaqInteractor_Factory.create(faqRepositoryProvider, getDeviceDataProvider, getUserIdentificationPrefsProvider);
    // ProfileHomeViewModel is the first of the nine map entries; it needs the two login adapters
    // plus the profile and FAQ interactors built above.
    this.profileHomeViewModelProvider = ProfileHomeViewModel_Factory.create(getLoginInteractorProvider, getLoginStatsInteractorProvider, profileInteractorProvider, faqInteractorProvider);
    this.getAppRouterProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAppRouter(profileHomeDependenciesParam);
    // AuthorizedRouter depends only on the app router; AuthorizedViewModel then reuses
    // profileInteractorProvider and settingsRepositoryProvider.
    this.authorizedRouterProvider = AuthorizedRouter_Factory.create(getAppRouterProvider);
    this.authorizedViewModelProvider = AuthorizedViewModel_Factory.create(profileInteractorProvider, getProfileStorageProvider, authorizedRouterProvider, settingsRepositoryProvider);
    this.getAuthRouterProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAuthRouter(profileHomeDependenciesParam);
    // UnauthorizedViewModel takes only the auth router adapter, making it the simplest entry
    // besides those built from one local router.
    this.unauthorizedViewModelProvider = UnauthorizedViewModel_Factory.create(getAuthRouterProvider);
    this.getNavControllerHolderProvider = new cyvatix_profile_home_ProfileHomeDependencies_getNavControllerHolder(profileHomeDependenciesParam);
    // DevSettingsRouter takes only the navigation holder, and DevSettingsViewModel takes only that
    // router.
    this.devSettingsRouterProvider = DevSettingsRouter_Factory.create(getNavControllerHolderProvider);
    this.devSettingsViewModelProvider = DevSettingsViewModel_Factory.create(devSettingsRouterProvider);
    this.getSupportRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getSupportRepository(profileHomeDependenciesParam);
    // Support contacts chain: the social networks repository and device data feed
    // SupportContactsInteractor, which ProfileSupportContactsInteractor then combines with app
    // preferences.
    this.supportContactsInteractorProvider = SupportContactsInteractor_Factory.create(getSupportRepositoryProvider, getDeviceDataProvider);
    this.profileSupportContactsInteractorProvider = ProfileSupportContactsInteractor_Factory.create(supportContactsInteractorProvider, getAppPreferencesProvider);
    this.getFeedbackEmailComposerProvider = new cyvatix_profile_home_ProfileHomeDependencies_getFeedbackEmailComposer(profileHomeDependenciesParam);
    // OpenContactDelegate is built from the feedback email composer adapter and exists here only
    // to be passed into SupportRouter.
    this.openContactDelegateProvider = OpenContactDelegate_Factory.create(getFeedbackEmailComposerProvider);
    // SupportRouter is the only router given three inputs: navigation holder, app router and the
    // contact delegate.
    this.supportRouterProvider = SupportRouter_Factory.create(getNavControllerHolderProvider, getAppRouterProvider, openContactDelegateProvider);
    this.getStatisticsTrackerProvider = new cyvatix_profile_home_ProfileHomeDependencies_getStatisticsTracker(profileHomeDependenciesParam);
    // SupportStatistics reuses supportContactsInteractorProvider, so support contacts are reached
    // both through this and through ProfileSupportContactsInteractor.
    this.supportStatisticsProvider = SupportStatistics_Factory.create(getProfileStorageProvider, getStatisticsTrackerProvider, supportContactsInteractorProvider);
    this.getFindTicketContactSupportHistoryDaoProvider = new cyvatix_profile_home_ProfileHomeDependencies_getFindTicketContactSupportHistoryDao(profileHomeDependenciesParam);
    this.findTicketContactSupportHistoryRepositoryImplProvider = FindTicketContactSupportHistoryRepositoryImpl_Factory.create(getFindTicketContactSupportHistoryDaoProvider);
    // Three levels deep: the DAO adapter feeds the repository implementation, which feeds this use
    // case. LocalDateRepository_Factory.create() takes no arguments and is passed inline rather
    // than stored in a field. The raw Provider cast lets the implementation-typed provider be
    // passed to a parameter with a different type argument.
    this.isFindTicketAppealBeingProcessedUseCaseProvider = IsFindTicketAppealBeingProcessedUseCase_Factory.create(getProfileStorageProvider, (Provider) findTicketContactSupportHistoryRepositoryImplProvider, LocalDateRepository_Factory.create());
    // The algorithm availability check depends only on feature flags and locale, unlike the appeal
    // check above, which reads profile storage and contact history.
    this.isFindTicketAlgorithmAvailableUseCaseProvider = IsFindTicketAlgorithmAvailableUseCase_Factory.create(getFeatureFlagsRepositoryProvider, getLocaleRepositoryProvider);
    // Both FAQ use cases wrap the same faqInteractorProvider.
    this.getQuickFaqCategoriesUseCaseProvider = GetQuickFaqCategoriesUseCase_Factory.create(faqInteractorProvider);
    this.getCountOfFAQUseCaseProvider = GetCountOfFAQUseCase_Factory.create(faqInteractorProvider);
    // SupportViewModel has the widest signature here, ten providers, and can only be built after
    // all of them; this is why it follows the support router, statistics, find-ticket and FAQ
    // steps.
    this.supportViewModelProvider = SupportViewModel_Factory.create(profileInteractorProvider, profileSupportContactsInteractorProvider, faqInteractorProvider, supportRouterProvider, supportStatisticsProvider, getAuthRouterProvider, isFindTicketAppealBeingProcessedUseCaseProvider, isFindTicketAlgorithmAvailableUseCaseProvider, getQuickFaqCategoriesUseCaseProvider, getCountOfFAQUseCaseProvider);
    this.getResourcesProvider = new cyvatix_profile_home_ProfileHomeDependencies_getResources(profileHomeDependenciesParam);
    // SettingsRouter is the only consumer of the Android Resources adapter.
    this.settingsRouterProvider = SettingsRouter_Factory.create(getAppRouterProvider, getResourcesProvider);
    // ObserveUserCitizenshipUseCase reuses the citizenship repository adapter assigned near the
    // start; within initialize it is passed only to SettingsInteractor.
    this.observeUserCitizenshipUseCaseProvider = ObserveUserCitizenshipUseCase_Factory.create(getCitizenshipRepositoryProvider);
    this.getDevSettingsProvider = new cyvatix_profile_home_ProfileHomeDependencies_getDevSettings(profileHomeDependenciesParam);
    this.getFirebaseRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getFirebaseRepository(profileHomeDependenciesParam);
    this.getPlacesRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getPlacesRepository(profileHomeDependenciesParam);
    this.getCommonSubscriptionsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getCommonSubscriptionsRepository(profileHomeDependenciesParam);
    this.getPersistentCacheInvalidatorProvider = new cyvatix_profile_home_ProfileHomeDependencies_getPersistentCacheInvalidator(profileHomeDependenciesParam);
    this.getSearchDashboardProvider = new cyvatix_profile_home_ProfileHomeDependencies_getSearchDashboard(profileHomeDependenciesParam);
    this.getSearchParamsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getSearchParamsRepository(profileHomeDependenciesParam);
    // SettingsInteractor takes thirteen providers. The seven adapters assigned just above it (dev
    // settings, Firebase, places, common subscriptions, cache invalidator, search dashboard,
    // search params) are used nowhere else in initialize.
    this.settingsInteractorProvider = SettingsInteractor_Factory.create(observeUserCitizenshipUseCaseProvider, getAppPreferencesProvider, getDevSettingsProvider, getFeatureFlagsRepositoryProvider, getFirebaseRepositoryProvider, getPlacesRepositoryProvider, getProfileRepositoryProvider, getProfileStorageProvider, getLocaleRepositoryProvider, getCommonSubscriptionsRepositoryProvider, getPersistentCacheInvalidatorProvider, getSearchDashboardProvider, getSearchParamsRepositoryProvider);
    this.getAsAppStatisticsProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAsAppStatistics(profileHomeDependenciesParam);
    // SettingsStatsInteractor and, later, DocumentsStatisticsInteractor are both built from the
    // same AsAppStatistics adapter.
    this.settingsStatsInteractorProvider = SettingsStatsInteractor_Factory.create(getAsAppStatisticsProvider);
    this.getUnitSystemFormatterProvider = new cyvatix_profile_home_ProfileHomeDependencies_getUnitSystemFormatter(profileHomeDependenciesParam);
    this.getHotelsSearchInteractorProvider = new cyvatix_profile_home_ProfileHomeDependencies_getHotelsSearchInteractor(profileHomeDependenciesParam);
    // IsCitizenshipAvailableUseCase reads only feature flags; ShouldShowCitizenshipInfoUseCase
    // below combines two citizenship repositories.
    this.isCitizenshipAvailableUseCaseProvider = IsCitizenshipAvailableUseCase_Factory.create(getFeatureFlagsRepositoryProvider);
    this.getCitizenshipInfoRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getCitizenshipInfoRepository(profileHomeDependenciesParam);
    this.shouldShowCitizenshipInfoUseCaseProvider = ShouldShowCitizenshipInfoUseCase_Factory.create(getCitizenshipRepositoryProvider, getCitizenshipInfoRepositoryProvider);
    // SettingsViewModel takes eight providers, two of them (unit formatter, hotels search) as raw
    // adapters with no wrapping use case.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRouterProvider, profileInteractorProvider, settingsInteractorProvider, settingsStatsInteractorProvider, getUnitSystemFormatterProvider, getHotelsSearchInteractorProvider, isCitizenshipAvailableUseCaseProvider, shouldShowCitizenshipInfoUseCaseProvider);
    this.otherRouterProvider = OtherRouter_Factory.create(getAppRouterProvider, getNavControllerHolderProvider);
    // OtherViewModel, like DevSettingsViewModel, depends on its router alone.
    this.otherViewModelProvider = OtherViewModel_Factory.create(otherRouterProvider);
    this.getAppBuildInfoProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAppBuildInfo(profileHomeDependenciesParam);
    this.getClipboardRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getClipboardRepository(profileHomeDependenciesParam);
    // CopyToClipboardUseCase wraps the clipboard adapter and is passed only to
    // InformationViewModel.
    this.copyToClipboardUseCaseProvider = CopyToClipboardUseCase_Factory.create(getClipboardRepositoryProvider);
    this.informationRouterProvider = InformationRouter_Factory.create(getNavControllerHolderProvider);
    this.getLicenseUrlProvider = new cyvatix_profile_home_ProfileHomeDependencies_getLicenseUrlProvider(profileHomeDependenciesParam);
    this.getStringProvider = new cyvatix_profile_home_ProfileHomeDependencies_getStringProvider(profileHomeDependenciesParam);
    // InformationViewModel takes six providers, four of them adapters used by no other view model
    // in initialize (build info, license URL, strings, plus the clipboard use case built from
    // one).
    this.informationViewModelProvider = InformationViewModel_Factory.create(getAppBuildInfoProvider, copyToClipboardUseCaseProvider, getDeviceDataProvider, informationRouterProvider, getLicenseUrlProvider, getStringProvider);
    this.documentsRouterProvider = DocumentsRouter_Factory.create(getAppRouterProvider, getNavControllerHolderProvider);
    this.getCountryRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getCountryRepository(profileHomeDependenciesParam);
    this.getDocumentsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getDocumentsRepository(profileHomeDependenciesParam);
    this.getProfileDocumentsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getProfileDocumentsRepository(profileHomeDependenciesParam);
    this.getSharedPreferencesProvider = new cyvatix_profile_home_ProfileHomeDependencies_getSharedPreferences(profileHomeDependenciesParam);
    // CommonDocumentsInteractor combines four adapters assigned just above with the shared profile
    // storage adapter.
    this.commonDocumentsInteractorProvider = CommonDocumentsInteractor_Factory.create(getCountryRepositoryProvider, getDocumentsRepositoryProvider, getProfileStorageProvider, getProfileDocumentsRepositoryProvider, getSharedPreferencesProvider);
    this.documentsStatisticsInteractorProvider = DocumentsStatisticsInteractor_Factory.create(getAsAppStatisticsProvider);
    // The last map entry; this assignment must stay after the documents router and both documents
    // interactors that it captures.
    this.documentsViewModelProvider = DocumentsViewModel_Factory.create(documentsRouterProvider, commonDocumentsInteractorProvider, documentsStatisticsInteractorProvider);
  }

  /**
   * Builds a new map and ViewModelFactory on every call, so a caller that keeps the returned
   * factory avoids rebuilding; the view model providers inside are the same field objects each
   * time.
   */
  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory();
  }

  /**
   * Adapter that defers ProfileHomeDependencies.getLoginInteractor until get() is called; its sole
   * consumer is ProfileHomeViewModel_Factory. Each adapter class below has this shape: a
   * constructor that stores the dependencies object and a get() that calls one getter.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getLoginInteractor implements Provider<LoginInteractor> {
    public final ProfileHomeDependencies profileHomeDependencies;

    /**
     * Only stores the reference; because nothing is fetched here, initialize can create every
     * adapter without touching the dependencies.
     */
    public cyvatix_profile_home_ProfileHomeDependencies_getLoginInteractor(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public LoginInteractor get() {
      // The getter runs again on every get(), with no caching at this level.
      // checkNotNullFromComponent returns the value unchanged or throws NullPointerException if
      // the getter returned null, so a null login interactor surfaces only when a
      // ProfileHomeViewModel is being created.
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getLoginInteractor());
    }
  }

  /**
   * Adapter over getLoginStatsInteractor; like the login interactor adapter, only
   * ProfileHomeViewModel_Factory receives it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getLoginStatsInteractor implements Provider<LoginStatsInteractor> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getLoginStatsInteractor(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public LoginStatsInteractor get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getLoginStatsInteractor());
    }
  }

  /**
   * Adapter over getCitizenshipRepository; one instance is shared by three use case factories, and
   * each of their get() calls reaches the getter anew.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getCitizenshipRepository implements Provider<CitizenshipRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getCitizenshipRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public CitizenshipRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getCitizenshipRepository());
    }
  }

  /**
   * Adapter over getAuthRepository; only the profile-citizenship update use case receives it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getAuthRepository implements Provider<AuthRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAuthRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getAuthRepository());
    }
  }

  /**
   * Adapter over getProfileRepository; the profile-citizenship use case, ProfileInteractor and
   * SettingsInteractor all receive this one instance.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getProfileRepository implements Provider<ProfileRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getProfileRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getProfileRepository());
    }
  }

  /**
   * Adapter over getAppPreferences, distinct from the SharedPreferences adapter further down; it
   * feeds four factories.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getAppPreferences implements Provider<AppPreferences> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAppPreferences(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getAppPreferences());
    }
  }

  /**
   * Adapter over getLocaleRepository; a null here would fail SettingsRepository,
   * ProfileInteractor, the find-ticket algorithm check or SettingsInteractor, whichever is
   * resolved first.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getLocaleRepository implements Provider<LocaleRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getLocaleRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public LocaleRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getLocaleRepository());
    }
  }

  /**
   * Adapter over getProfileStorage; six factories in initialize hold this instance, more than any
   * other adapter.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getProfileStorage implements Provider<ProfileStorage> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getProfileStorage(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getProfileStorage());
    }
  }

  /**
   * Adapter over getFeatureFlagsRepository; reached by four factories, including both availability
   * use cases.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getFeatureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getFeatureFlagsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public FeatureFlagsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getFeatureFlagsRepository());
    }
  }

  /**
   * Adapter over getCyvatixDbManager; its only consumer is FaqRepository_Factory.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getCyvatixDbManager implements Provider<CyvatixDbManager> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getCyvatixDbManager(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public CyvatixDbManager get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getCyvatixDbManager());
    }
  }

  /**
   * Adapter for the nested MobileInfoApi.Service type; paired with the database manager adapter
   * inside FaqRepository_Factory and used nowhere else in initialize.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getMobileInfoService implements Provider<MobileInfoApi.Service> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getMobileInfoService(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public MobileInfoApi.Service get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getMobileInfoService());
    }
  }

  /**
   * Adapter over getDeviceDataProvider; reached through FaqInteractor, SupportContactsInteractor
   * and directly by InformationViewModel.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getDeviceDataProvider implements Provider<DeviceDataProvider> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getDeviceDataProvider(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getDeviceDataProvider());
    }
  }

  /**
   * Adapter over getUserIdentificationPrefs; only FaqInteractor_Factory receives it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getUserIdentificationPrefs implements Provider<UserIdentificationPrefs> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getUserIdentificationPrefs(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public UserIdentificationPrefs get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getUserIdentificationPrefs());
    }
  }

  /**
   * Adapter over getAppRouter; five router factories in initialize hold it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getAppRouter implements Provider<AppRouter> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAppRouter(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getAppRouter());
    }
  }

  /**
   * Adapter over getAuthRouter; UnauthorizedViewModel and SupportViewModel receive it without a
   * local router in between.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getAuthRouter implements Provider<AuthRouter> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAuthRouter(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AuthRouter get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getAuthRouter());
    }
  }

  /**
   * Adapter whose getter is getNavControllerHolder but whose type is NavigationHolder; five router
   * factories hold it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getNavControllerHolder implements Provider<NavigationHolder> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getNavControllerHolder(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public NavigationHolder get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getNavControllerHolder());
    }
  }

  /**
   * Adapter over getFeedbackEmailComposer; reaches SupportRouter only through OpenContactDelegate.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getFeedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getFeedbackEmailComposer(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getFeedbackEmailComposer());
    }
  }

  /**
   * Adapter over getSupportRepository returning SupportSocialNetworksRepository; only
   * SupportContactsInteractor_Factory receives it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getSupportRepository implements Provider<SupportSocialNetworksRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getSupportRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public SupportSocialNetworksRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getSupportRepository());
    }
  }

  /**
   * Adapter over getStatisticsTracker; SupportStatistics is its only consumer.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getStatisticsTracker implements Provider<StatisticsTracker> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getStatisticsTracker(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getStatisticsTracker());
    }
  }

  /**
   * Adapter over getFindTicketContactSupportHistoryDao; wrapped by the repository implementation,
   * then the appeal use case, then SupportViewModel.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getFindTicketContactSupportHistoryDao implements Provider<FindTicketContactSupportHistoryDao> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getFindTicketContactSupportHistoryDao(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public FindTicketContactSupportHistoryDao get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getFindTicketContactSupportHistoryDao());
    }
  }

  /**
   * Adapter over getResources for Android Resources; only SettingsRouter receives it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getResources implements Provider<Resources> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getResources(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public Resources get() {
      // Like every adapter, this fetches on each get(), so a resources instance replaced inside
      // the dependencies object is seen by routers created afterwards.
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getResources());
    }
  }

  /**
   * Adapter over getDevSettings; within initialize only SettingsInteractor receives it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getDevSettings implements Provider<DevSettings> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getDevSettings(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public DevSettings get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getDevSettings());
    }
  }

  /**
   * Adapter over getFirebaseRepository; SettingsInteractor is its only consumer in initialize.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getFirebaseRepository implements Provider<FirebaseRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getFirebaseRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public FirebaseRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getFirebaseRepository());
    }
  }

  /**
   * Adapter over getPlacesRepository; used solely by SettingsInteractor.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getPlacesRepository implements Provider<PlacesRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getPlacesRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getPlacesRepository());
    }
  }

  /**
   * Adapter over getCommonSubscriptionsRepository; used solely by SettingsInteractor.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getCommonSubscriptionsRepository implements Provider<CommonSubscriptionsRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getCommonSubscriptionsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public CommonSubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getCommonSubscriptionsRepository());
    }
  }

  /**
   * Adapter over getPersistentCacheInvalidator; used solely by SettingsInteractor.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getPersistentCacheInvalidator implements Provider<PersistentCacheInvalidator> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getPersistentCacheInvalidator(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public PersistentCacheInvalidator get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getPersistentCacheInvalidator());
    }
  }

  /**
   * Adapter over getSearchParamsRepository; used solely by SettingsInteractor.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getSearchParamsRepository implements Provider<SearchParamsRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getSearchParamsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getSearchParamsRepository());
    }
  }

  /**
   * Adapter over getSearchDashboard; used solely by SettingsInteractor.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getSearchDashboard implements Provider<SearchDashboard> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getSearchDashboard(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public SearchDashboard get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getSearchDashboard());
    }
  }

  /**
   * Adapter over getAsAppStatistics; both the settings and the documents statistics interactors
   * hold it.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getAsAppStatistics implements Provider<AsAppStatistics> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAsAppStatistics(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AsAppStatistics get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getAsAppStatistics());
    }
  }

  /**
   * Adapter over getUnitSystemFormatter; SettingsViewModel takes it directly.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getUnitSystemFormatter implements Provider<UnitSystemFormatter> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getUnitSystemFormatter(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public UnitSystemFormatter get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getUnitSystemFormatter());
    }
  }

  /**
   * Adapter over getHotelsSearchInteractor; SettingsViewModel takes it directly.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getHotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getHotelsSearchInteractor(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getHotelsSearchInteractor());
    }
  }

  /**
   * Adapter over getCitizenshipInfoRepository; only ShouldShowCitizenshipInfoUseCase receives it,
   * alongside the citizenship repository adapter.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getCitizenshipInfoRepository implements Provider<CitizenshipInfoRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getCitizenshipInfoRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public CitizenshipInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getCitizenshipInfoRepository());
    }
  }

  /**
   * Adapter over getAppBuildInfo; InformationViewModel is its only consumer.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getAppBuildInfo implements Provider<AppBuildInfo> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAppBuildInfo(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AppBuildInfo get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getAppBuildInfo());
    }
  }

  /**
   * Adapter over getClipboardRepository; reaches InformationViewModel through
   * CopyToClipboardUseCase.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getClipboardRepository implements Provider<ClipboardRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getClipboardRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public ClipboardRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getClipboardRepository());
    }
  }

  /**
   * Adapter over getLicenseUrlProvider; used solely by InformationViewModel.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getLicenseUrlProvider implements Provider<LicenseUrlProvider> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getLicenseUrlProvider(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public LicenseUrlProvider get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getLicenseUrlProvider());
    }
  }

  /**
   * Adapter over getStringProvider; used solely by InformationViewModel.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getStringProvider implements Provider<StringProvider> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getStringProvider(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getStringProvider());
    }
  }

  /**
   * Adapter over getCountryRepository; one of four adapters used only by
   * CommonDocumentsInteractor.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getCountryRepository implements Provider<CountryRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getCountryRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public CountryRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getCountryRepository());
    }
  }

  /**
   * Adapter over getDocumentsRepository; used solely by CommonDocumentsInteractor.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getDocumentsRepository implements Provider<DocumentsRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getDocumentsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public DocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getDocumentsRepository());
    }
  }

  /**
   * Adapter over getProfileDocumentsRepository; used solely by CommonDocumentsInteractor.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getProfileDocumentsRepository implements Provider<ProfileDocumentsRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getProfileDocumentsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public ProfileDocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getProfileDocumentsRepository());
    }
  }

  /**
   * Adapter over getSharedPreferences for Android SharedPreferences, separate from the
   * AppPreferences adapter; CommonDocumentsInteractor is its only consumer.
   */
  public static final class cyvatix_profile_home_ProfileHomeDependencies_getSharedPreferences implements Provider<SharedPreferences> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getSharedPreferences(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(profileHomeDependencies.getSharedPreferences());
    }
  }

  /**
   * Stateless factory with a private constructor, so callers get it only through
   * DaggerProfileHomeComponent.factory().
   */
  public static final class Factory implements ProfileHomeComponent.Factory {
    private Factory() {}

    @Override
    public ProfileHomeComponent create(ProfileHomeDependencies profileHomeDependencies) {
      // Fails with NullPointerException at creation time for a null dependencies object, whereas
      // the adapters check individual getter results only later, when a provider is used.
      Preconditions.checkNotNull(profileHomeDependencies);
      return new DaggerProfileHomeComponent(profileHomeDependencies);
    }
  }
}
