/*
 * Wires the analytics graph for one component: a Factory takes an AppAnalyticsDependencies, pairs
 * it with a new AppAnalyticsModule, and initialize chains providers built from the two.
 * AppAnalyticsData, AppAnalytics and AppAnalyticsInteractor are wrapped in DoubleCheck, so each is
 * created once per component and then reused. Every value borrowed from the dependencies is
 * fetched again on each get(). The three accessors only read those cached providers. AppAnalytics
 * and the interactor receive the same cached data provider, so they share one AppAnalyticsData.
 */
package com.calbelor.analytics.app.di;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.propertytracker.PropertyTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.analytics.app.AppAnalyticsInteractor_Factory;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state beyond the provider fields, which are set only in initialize. A second component
 * built from the same dependencies gets its own cached instances.
 */
public final class DaggerAppAnalyticsComponent implements AppAnalyticsComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the data and every later call, from any
   * thread, returns that same object.
   */
  public Provider<AppAnalyticsData> provideAppAnalyticsDataProvider;

  public Provider<Application> applicationProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<PropertyTracker> propertyTrackerProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Cached like the data provider; a null from the module throws inside the wrapped factory's
   * get().
   */
  public Provider<AppAnalytics> provideAppAnalyticsProvider;

  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<DynamicLinks> dynamicLinksProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<Integer> appVersionCodeProvider;

  public Provider<String> appVersionNameProvider;

  /**
   * host, appVersionName and token are all Provider<String>, so only their position in the
   * interactor's create call tells them apart.
   */
  public Provider<String> hostProvider;

  public Provider<HlRemoteConfigRepository> hlRemoteConfigRepositoryProvider;

  public Provider<String> tokenProvider;

  public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  /**
   * Private: components come only from factory().create, which has already null-checked the
   * dependencies.
   */
  private DaggerAppAnalyticsComponent(AppAnalyticsModule appAnalyticsModuleParam,
      AppAnalyticsDependencies appAnalyticsDependenciesParam) {

    initialize(appAnalyticsModuleParam, appAnalyticsDependenciesParam);
  }

  /**
   * Returns a new Factory on each call; this is the only public way to obtain a component.
   */
  public static AppAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order follows dependency order.
   * AppAnalyticsModule_ProvideAppAnalyticsFactory.create, for one, stores the provider references
   * it is given. A provider therefore has to be assigned before any later line passes it along;
   * otherwise a null is captured and fails only on the first get().
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppAnalyticsModule appAnalyticsModuleParam,
      final AppAnalyticsDependencies appAnalyticsDependenciesParam) {
    // Built from the module alone, so it comes first; both later DoubleCheck providers take it as
    // input.
    this.provideAppAnalyticsDataProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAppAnalyticsDataFactory.create(appAnalyticsModuleParam));
    // Each adapter forwards every get() to the dependencies without caching, so any reuse depends
    // on the dependencies' own methods.
    this.applicationProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_application(appAnalyticsDependenciesParam);
    this.buildInfoProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_buildInfo(appAnalyticsDependenciesParam);
    this.propertyTrackerProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_propertyTracker(appAnalyticsDependenciesParam);
    this.statisticsTrackerProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_statisticsTracker(appAnalyticsDependenciesParam);
    // Needs the four adapters above plus the data provider, hence its place after them.
    // DoubleCheck makes the module's provideAppAnalytics run once per component, on first request.
    this.provideAppAnalyticsProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAppAnalyticsFactory.create(appAnalyticsModuleParam, applicationProvider, buildInfoProvider, provideAppAnalyticsDataProvider, propertyTrackerProvider, statisticsTrackerProvider));
    // This adapter and the eight after it feed only the interactor factory.
    this.analyticsPreferencesProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_analyticsPreferences(appAnalyticsDependenciesParam);
    this.appPreferencesProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_appPreferences(appAnalyticsDependenciesParam);
    this.dynamicLinksProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_dynamicLinks(appAnalyticsDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_profilePreferences(appAnalyticsDependenciesParam);
    this.appVersionCodeProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersionCode(appAnalyticsDependenciesParam);
    this.appVersionNameProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersionName(appAnalyticsDependenciesParam);
    this.hostProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_host(appAnalyticsDependenciesParam);
    this.hlRemoteConfigRepositoryProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_hlRemoteConfigRepository(appAnalyticsDependenciesParam);
    this.tokenProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_token(appAnalyticsDependenciesParam);
    // Takes thirteen providers by position. Swapping the String ones (appVersionName, host, token)
    // would still compile, so this order must stay aligned with
    // AppAnalyticsInteractor_Factory.create. It reuses the cached AppAnalytics and data providers,
    // so the interactor gets the same instances the accessors return.
    this.appAnalyticsInteractorProvider = DoubleCheck.provider(AppAnalyticsInteractor_Factory.create(provideAppAnalyticsProvider, provideAppAnalyticsDataProvider, analyticsPreferencesProvider, applicationProvider, appPreferencesProvider, buildInfoProvider, dynamicLinksProvider, profilePreferencesProvider, appVersionCodeProvider, appVersionNameProvider, hostProvider, hlRemoteConfigRepositoryProvider, tokenProvider));
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    // Returns the same object the AppAnalytics factory receives, creating it here if nothing has
    // requested it yet.
    return provideAppAnalyticsDataProvider.get();
  }

  /**
   * The first call builds AppAnalytics, reading application, build info, both trackers and the
   * data from their providers.
   */
  @Override
  public AppAnalytics appAnalytics() {
    return provideAppAnalyticsProvider.get();
  }

  /**
   * Returns the same instance on every call for this component.
   */
  @Override
  public AppAnalyticsInteractor appAnalyticsInteractor() {
    return appAnalyticsInteractorProvider.get();
  }

  /**
   * Keeps no state, so create may be called repeatedly; each call yields an independent component
   * with its own cached instances.
   */
  public static final class Factory implements AppAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public AppAnalyticsComponent create(AppAnalyticsDependencies appAnalyticsDependencies) {
      // Fails fast with NullPointerException here instead of at a later adapter get().
      Preconditions.checkNotNull(appAnalyticsDependencies);
      return new DaggerAppAnalyticsComponent(new AppAnalyticsModule(), appAnalyticsDependencies);
    }
  }

  /**
   * Each adapter like this one keeps the dependencies reference and calls the matching method on
   * every get(). checkNotNullFromComponent throws NullPointerException if that method returns
   * null, so a missing value surfaces on first use, not at component creation.
   */
  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_token implements Provider<String> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_token(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.token());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_hlRemoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_hlRemoteConfigRepository(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.hlRemoteConfigRepository());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_host implements Provider<String> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_host(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.host());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersionName implements Provider<String> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersionName(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.appVersionName());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersionCode implements Provider<Integer> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersionCode(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public Integer get() {
      // Unlike the other adapters, returns the dependency's value with no null check.
      return appAnalyticsDependencies.appVersionCode();
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_profilePreferences(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.profilePreferences());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_dynamicLinks implements Provider<DynamicLinks> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_dynamicLinks(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public DynamicLinks get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.dynamicLinks());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_appPreferences implements Provider<AppPreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_appPreferences(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.appPreferences());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_analyticsPreferences implements Provider<AnalyticsPreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_analyticsPreferences(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.analyticsPreferences());
    }
  }

  /**
   * Passed only to the AppAnalytics factory; the interactor receives AppAnalytics instead of the
   * trackers.
   */
  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_statisticsTracker(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.statisticsTracker());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_propertyTracker implements Provider<PropertyTracker> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_propertyTracker(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public PropertyTracker get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.propertyTracker());
    }
  }

  /**
   * Passed to both the AppAnalytics and the interactor factories. Both of those are cached, so
   * each reads this adapter only when it is first built.
   */
  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_buildInfo implements Provider<BuildInfo> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_buildInfo(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.buildInfo());
    }
  }

  public static final class com_calbelor_analytics_app_di_AppAnalyticsDependencies_application implements Provider<Application> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_application(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public Application get() {
      // application() is called again on every get(), so whatever the dependencies return at that
      // moment is used.
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.application());
    }
  }
}
