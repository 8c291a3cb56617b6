/*
 * Builds the object graph for the profile feature from one ProfileFeatureDependencies object
 * passed to factory().create(deps). The constructor wraps each needed dependency method in a small
 * Provider adapter. It then joins those adapters into factories for the profile presenter and
 * profile analytics, each memoized with Dagger's DoubleCheck so that one instance of each exists
 * per component. The about-us, account-info and currency screens get nested component objects,
 * made anew on each request, that read the same outer dependencies and providers. A null from a
 * dependency method becomes a NullPointerException only when a presenter is requested, not at
 * construction.
 */
package com.calbelor.feature.profile.di;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.core.auth.feature.AuthFeatureAvailability;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.feature.profile.aboutus.AboutUsComponent;
import com.calbelor.feature.profile.aboutus.AboutUsPresenter;
import com.calbelor.feature.profile.account.AccountInfoComponent;
import com.calbelor.feature.profile.account.AccountInfoPresenter;
import com.calbelor.feature.profile.analytics.ProfileAnalytics;
import com.calbelor.feature.profile.analytics.ProfileAnalytics_Factory;
import com.calbelor.feature.profile.currency.CurrencyComponent;
import com.calbelor.feature.profile.currency.CurrencyPresenter;
import com.calbelor.feature.profile.currency.CurrencyPresenter_Factory;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.feature.profile.main.ProfilePresenter;
import com.calbelor.feature.profile.main.ProfilePresenter_Factory;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Instances come only through Factory, because the constructor is private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileFeatureComponent implements ProfileFeatureComponent {
  // Kept so the nested component classes can call dependency methods directly, as the about-us and
  // account-info presenters do, without a provider field.
  public final ProfileFeatureDependencies profileFeatureDependencies;

  // Every provider field here is set in initialize and stays null until it runs. The plain
  // adapters hold no value: they ask the dependencies object again on each get().
  public Provider<String> appVersionProvider;

  public Provider<Integer> appVersionCodeProvider;

  // Wraps this component itself, so the profile presenter receives the component that created it
  // as a constructor argument.
  public Provider<ProfileFeatureComponent> profileFeatureComponentProvider;

  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<AuthFeatureAvailability> authAvailabilityProvider;

  public Provider<AuthProcessor> authProcessorProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider;

  public Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;

  public Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StringProvider> stringProvider;

  // Memoized: the first get() builds the ProfilePresenter, and later calls return that same
  // instance for the life of this component.
  public Provider<ProfilePresenter> profilePresenterProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  // Also memoized, so every AccountInfoPresenter built by this component receives the same
  // ProfileAnalytics.
  public Provider<ProfileAnalytics> profileAnalyticsProvider;

  // Read only by the currency nested component; the profile presenter's factory does not take it.
  public Provider<CurrencyRepository> currencyRepositoryProvider;

  // Construction calls no dependency method, so a dependency that returns null shows up only once
  // a presenter is requested.
  private DaggerProfileFeatureComponent(ProfileFeatureDependencies profileFeatureDependenciesParam) {
    this.profileFeatureDependencies = profileFeatureDependenciesParam;
    initialize(profileFeatureDependenciesParam);
  }

  // Each call returns a fresh Factory. Each create on it builds a separate graph with its own
  // memoized presenter and analytics.
  public static ProfileFeatureComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here. Each provider must be set before it is passed to a factory, so the
  // adapters come before ProfilePresenter_Factory.create, and statisticsTrackerProvider comes
  // before ProfileAnalytics_Factory.create. Swapping these would hand null providers to the
  // factories.
  @SuppressWarnings("unchecked")
  public final void initialize(final ProfileFeatureDependencies profileFeatureDependenciesParam) {
    this.appVersionProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion(profileFeatureDependenciesParam);
    this.appVersionCodeProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode(profileFeatureDependenciesParam);
    // InstanceFactory holds this very object, so its get() always returns this component. Passing
    // this while the constructor is still running works because the presenter is only built later,
    // on the first profilePresenter() call.
    this.profileFeatureComponentProvider = InstanceFactory.<ProfileFeatureComponent>create(this);
    this.analyticsPreferencesProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences(profileFeatureDependenciesParam);
    this.authAvailabilityProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability(profileFeatureDependenciesParam);
    this.authProcessorProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor(profileFeatureDependenciesParam);
    this.buildInfoProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo(profileFeatureDependenciesParam);
    this.developerFeatureAvailabilityProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability(profileFeatureDependenciesParam);
    this.feedbackEmailComposerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer(profileFeatureDependenciesParam);
    this.externalNavigatorProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator(profileFeatureDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences(profileFeatureDependenciesParam);
    this.rateUsConditionsTrackerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker(profileFeatureDependenciesParam);
    this.remoteConfigRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository(profileFeatureDependenciesParam);
    this.appRouterProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter(profileFeatureDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository(profileFeatureDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers(profileFeatureDependenciesParam);
    this.stringProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider(profileFeatureDependenciesParam);
    // Arguments are positional. externalNavigatorProvider appears twice, so two neighbouring
    // presenter parameters both take the navigator from the dependencies. DoubleCheck keeps the
    // built presenter for later calls.
    this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenter_Factory.create(appVersionProvider, appVersionCodeProvider, profileFeatureComponentProvider, analyticsPreferencesProvider, authAvailabilityProvider, authProcessorProvider, buildInfoProvider, developerFeatureAvailabilityProvider, feedbackEmailComposerProvider, externalNavigatorProvider, externalNavigatorProvider, profilePreferencesProvider, rateUsConditionsTrackerProvider, remoteConfigRepositoryProvider, appRouterProvider, searchRepositoryProvider, rxSchedulersProvider, stringProvider));
    this.statisticsTrackerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker(profileFeatureDependenciesParam);
    // The statistics tracker is the only input, wrapped so that one ProfileAnalytics exists per
    // component.
    this.profileAnalyticsProvider = DoubleCheck.provider(ProfileAnalytics_Factory.create(statisticsTrackerProvider));
    this.currencyRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository(profileFeatureDependenciesParam);
  }

  @Override
  public ProfilePresenter profilePresenter() {
    // The first call builds the presenter and reads all its dependencies. For example, two calls
    // return the same object, and the second triggers no dependency reads.
    return profilePresenterProvider.get();
  }

  @Override
  public AboutUsComponent aboutUsComponent() {
    // Returns a new nested component on each call. It holds no state, so two instances differ only
    // in identity.
    return new AboutUsComponentImpl();
  }

  @Override
  public AccountInfoComponent accountInfoComponent() {
    // Like aboutUsComponent, returns a new stateless nested component each time.
    return new AccountInfoComponentImpl();
  }

  @Override
  public CurrencyComponent currencyComponent() {
    // Unlike the other two, each nested component returned here carries its own memoized
    // CurrencyPresenter. Calling this twice and asking each result for presenter() gives two
    // distinct presenters.
    return new CurrencyComponentImpl();
  }

  public final class AboutUsComponentImpl implements AboutUsComponent {
    private AboutUsComponentImpl() {

    }

    @Override
    public AboutUsPresenter presenter() {
      // Builds a new AboutUsPresenter on every call, reading the router straight from the
      // dependencies rather than through appRouterProvider. A null router throws here.
      return new AboutUsPresenter(checkNotNullFromComponent(profileFeatureDependencies.appRouter()));
    }
  }

  public final class AccountInfoComponentImpl implements AccountInfoComponent {
    private AccountInfoComponentImpl() {

    }

    @Override
    public AccountInfoPresenter presenter() {
      // No caching: each call reads ten values from the dependencies, null-checking each, and adds
      // the component-wide ProfileAnalytics. accountApi and application are requested only here
      // and have no provider field of their own.
      return new AccountInfoPresenter(checkNotNullFromComponent(profileFeatureDependencies.accountApi()), checkNotNullFromComponent(profileFeatureDependencies.authProcessor()), checkNotNullFromComponent(profileFeatureDependencies.application()), checkNotNullFromComponent(profileFeatureDependencies.appRouter()), checkNotNullFromComponent(profileFeatureDependencies.buildInfo()), checkNotNullFromComponent(profileFeatureDependencies.externalNavigator()), checkNotNullFromComponent(profileFeatureDependencies.feedbackEmailComposer()), checkNotNullFromComponent(profileFeatureDependencies.profilePreferences()), checkNotNullFromComponent(profileFeatureDependencies.rxSchedulers()), checkNotNullFromComponent(profileFeatureDependencies.stringProvider()), profileAnalyticsProvider.get());
    }
  }

  public final class CurrencyComponentImpl implements CurrencyComponent {
    /**
     * One memoized presenter per instance of this nested component, set in initialize from the
     * constructor.
     */
    public Provider<CurrencyPresenter> currencyPresenterProvider;

    private CurrencyComponentImpl() {

      // Runs in the constructor, so presenter() never sees a null field.
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Reuses the outer component's adapters instead of calling the dependencies directly.
      // Nothing is read until presenter() is first called.
      this.currencyPresenterProvider = DoubleCheck.provider(CurrencyPresenter_Factory.create(appRouterProvider, currencyRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider));
    }

    @Override
    public CurrencyPresenter presenter() {
      // Repeated calls on the same nested instance return the same CurrencyPresenter.
      return currencyPresenterProvider.get();
    }
  }

  // Feeds the profile presenter. Each get() calls the dependency method again, and
  // checkNotNullFromComponent throws a NullPointerException if it returns null.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences implements Provider<AnalyticsPreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      return checkNotNullFromComponent(profileFeatureDependencies.analyticsPreferences());
    }
  }

  // Shared by the profile and currency presenters. The about-us and account-info presenters skip
  // it and call appRouter() themselves.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return checkNotNullFromComponent(profileFeatureDependencies.appRouter());
    }
  }

  // The only adapter without a null check: get() returns whatever appVersionCode() gives.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode implements Provider<Integer> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public Integer get() {
      return profileFeatureDependencies.appVersionCode();
    }
  }

  // Supplies the version string to the profile presenter, reading it again on each get().
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion implements Provider<String> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public String get() {
      return checkNotNullFromComponent(profileFeatureDependencies.appVersion());
    }
  }

  // Used only for the profile presenter, null-checked on each read.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability implements Provider<AuthFeatureAvailability> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthFeatureAvailability get() {
      return checkNotNullFromComponent(profileFeatureDependencies.authAvailability());
    }
  }

  // The profile presenter gets the auth processor through this adapter, while AccountInfoPresenter
  // calls authProcessor() itself.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor implements Provider<AuthProcessor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthProcessor get() {
      return checkNotNullFromComponent(profileFeatureDependencies.authProcessor());
    }
  }

  // Feeds the profile presenter. The account-info presenter reads buildInfo() directly instead.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      return checkNotNullFromComponent(profileFeatureDependencies.buildInfo());
    }
  }

  // Used only by the currency presenter's factory.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository implements Provider<CurrencyRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CurrencyRepository get() {
      return checkNotNullFromComponent(profileFeatureDependencies.currencyRepository());
    }
  }

  // Used only for the profile presenter.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability implements Provider<DeveloperFeatureAvailability> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DeveloperFeatureAvailability get() {
      return checkNotNullFromComponent(profileFeatureDependencies.developerFeatureAvailability());
    }
  }

  // The same adapter is passed for two profile-presenter parameters. AccountInfoPresenter reads
  // externalNavigator() directly instead.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator implements Provider<ProfileFeatureExternalNavigator> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfileFeatureExternalNavigator get() {
      return checkNotNullFromComponent(profileFeatureDependencies.externalNavigator());
    }
  }

  // Feeds the profile presenter. The account-info presenter calls feedbackEmailComposer() itself.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      return checkNotNullFromComponent(profileFeatureDependencies.feedbackEmailComposer());
    }
  }

  // Shared by the profile and currency presenters. The account-info presenter reads
  // profilePreferences() directly.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return checkNotNullFromComponent(profileFeatureDependencies.profilePreferences());
    }
  }

  // Used only for the profile presenter.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker implements Provider<RateUsConditionsTracker> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public RateUsConditionsTracker get() {
      return checkNotNullFromComponent(profileFeatureDependencies.rateUsConditionsTracker());
    }
  }

  // Used only for the profile presenter, re-read from the dependencies on each get().
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return checkNotNullFromComponent(profileFeatureDependencies.remoteConfigRepository());
    }
  }

  // Shared by the profile and currency presenters. The account-info presenter calls rxSchedulers()
  // itself.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      return checkNotNullFromComponent(profileFeatureDependencies.rxSchedulers());
    }
  }

  // Used only for the profile presenter.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return checkNotNullFromComponent(profileFeatureDependencies.searchRepository());
    }
  }

  // The only input to ProfileAnalytics. No presenter takes it directly.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return checkNotNullFromComponent(profileFeatureDependencies.statisticsTracker());
    }
  }

  // Feeds the profile presenter. The account-info presenter reads stringProvider() directly.
  public static final class com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return checkNotNullFromComponent(profileFeatureDependencies.stringProvider());
    }
  }

  // Holds the only path to building the component, since DaggerProfileFeatureComponent's
  // constructor is private.
  public static final class Factory implements ProfileFeatureComponent.Factory {
    private Factory() {

    }

    @Override
    public ProfileFeatureComponent create(ProfileFeatureDependencies deps) {
      // Rejects a null deps at once with a NullPointerException. Null values from its methods
      // surface only when they are read.
      checkNotNull(deps);
      return new DaggerProfileFeatureComponent(deps);
    }
  }
}
