/*
 * Gives the search form sixteen objects through SearchFormFeatureDependenciesComponent, built with
 * a Builder rather than a factory. Callers set all ten parts on the Builder; each setter throws
 * NullPointerException on null, and build() throws IllegalStateException naming the first unset
 * part. The constructor copies the Builder's fields, so changing the Builder afterwards leaves
 * already built components alone. Fifteen accessors forward to a stored API and reject a null
 * result. initialSearchParams() calls the module and returns its result unchecked.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Preconditions;

/**
 * Component for the search form's dependencies. Every accessor forwards to one of the APIs or the
 * module on each call; nothing is cached.
 */
public final class DaggerSearchFormFeatureDependenciesComponent implements
    SearchFormFeatureDependenciesComponent {
  public final AppAnalyticsApi appAnalyticsApi;

  public final ApplicationApi applicationApi;

  public final CoreDatabaseApi coreDatabaseApi;

  public final CoreLocationApi coreLocationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final FeatureNavigatorApi featureNavigatorApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final NetworkApi networkApi;

  /**
   * The one part that is not an API; initialSearchParams() calls it on every access.
   */
  public final SearchFormFeatureModule searchFormFeatureModule;

  /**
   * Reads straight from a Builder that build() has already checked. Later setter calls on that
   * Builder do not reach this component.
   */
  private DaggerSearchFormFeatureDependenciesComponent(Builder builder) {
    this.appAnalyticsApi = builder.appAnalyticsApi;
    this.applicationApi = builder.applicationApi;
    this.coreDatabaseApi = builder.coreDatabaseApi;
    this.coreLocationApi = builder.coreLocationApi;
    this.coreProfileApi = builder.coreProfileApi;
    this.coreUtilsApi = builder.coreUtilsApi;
    this.featureNavigatorApi = builder.featureNavigatorApi;
    this.calbelorSdkApi = builder.calbelorSdkApi;
    this.networkApi = builder.networkApi;
    this.searchFormFeatureModule = builder.searchFormFeatureModule;
  }

  /**
   * Every call starts an empty Builder; builders share nothing.
   */
  public static SearchFormFeatureDependenciesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Unlike every other accessor, this one has no null-check wrapper, so whatever
   * provideInitialSearchParams() returns, null included, reaches the caller. The module method
   * runs again on each call.
   */
  @Override
  public SearchParams initialSearchParams() {
    return searchFormFeatureModule.provideInitialSearchParams();
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
  }

  @Override
  public ProfilePreferences profilePrefrences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public DestinationHistoryStorage destinationHistoryStorage() {
    return Preconditions.checkNotNullFromComponent(coreDatabaseApi.destinationHistoryStorage());
  }

  /**
   * coreLocationApi backs both this accessor and nearestLocationsProvider() at the end of the
   * class.
   */
  @Override
  public LastKnownLocationProvider lastKnownLocationProvider() {
    return Preconditions.checkNotNullFromComponent(coreLocationApi.lastKnownLocationProvider());
  }

  /**
   * applicationApi supplies this as well as buildInfo() and appRouter().
   */
  @Override
  public MrButler mrButler() {
    return Preconditions.checkNotNullFromComponent(applicationApi.mrButler());
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  /**
   * The external navigator is the only object read from featureNavigatorApi.
   */
  @Override
  public SearchFormFeatureExternalNavigator externalNavigator() {
    return Preconditions.checkNotNullFromComponent(featureNavigatorApi.searchFormFeatureExternalNavigator());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public AppAnalyticsInteractor appAnalyticsInteractor() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsInteractor());
  }

  @Override
  public AppAnalytics appAnalytics() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  /**
   * networkApi is read only here.
   */
  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  @Override
  public NearestLocationsProvider nearestLocationsProvider() {
    return Preconditions.checkNotNullFromComponent(coreLocationApi.nearestLocationsProvider());
  }

  /**
   * Fields start null and are filled by the setters. One Builder can build more than once, each
   * time yielding a new component over its current values.
   */
  public static final class Builder implements SearchFormFeatureDependenciesComponent.Builder {
    private AppAnalyticsApi appAnalyticsApi;
    private ApplicationApi applicationApi;
    private CoreDatabaseApi coreDatabaseApi;
    private CoreLocationApi coreLocationApi;
    private CoreProfileApi coreProfileApi;
    private CoreUtilsApi coreUtilsApi;
    private FeatureNavigatorApi featureNavigatorApi;
    private CalbelorSdkApi calbelorSdkApi;
    private NetworkApi networkApi;
    private SearchFormFeatureModule searchFormFeatureModule;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns this for chaining.
     * Calling a setter twice keeps the later value.
     */
    @Override
    public Builder appAnalyticsApi(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = Preconditions.checkNotNull(appAnalyticsApi);
      return this;
    }

    @Override
    public Builder applicationApi(ApplicationApi applicationApi) {
      this.applicationApi = Preconditions.checkNotNull(applicationApi);
      return this;
    }

    @Override
    public Builder coreDatabaseApi(CoreDatabaseApi coreDatabaseApi) {
      this.coreDatabaseApi = Preconditions.checkNotNull(coreDatabaseApi);
      return this;
    }

    @Override
    public Builder coreLocationApi(CoreLocationApi coreLocationApi) {
      this.coreLocationApi = Preconditions.checkNotNull(coreLocationApi);
      return this;
    }

    @Override
    public Builder coreProfileApi(CoreProfileApi coreProfileApi) {
      this.coreProfileApi = Preconditions.checkNotNull(coreProfileApi);
      return this;
    }

    @Override
    public Builder coreUtilsApi(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = Preconditions.checkNotNull(coreUtilsApi);
      return this;
    }

    @Override
    public Builder featureNavigatorApi(FeatureNavigatorApi featureNavigatorApi) {
      this.featureNavigatorApi = Preconditions.checkNotNull(featureNavigatorApi);
      return this;
    }

    @Override
    public Builder calbelorSdkApi(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = Preconditions.checkNotNull(calbelorSdkApi);
      return this;
    }

    @Override
    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    @Override
    public Builder searchFormFeatureModule(SearchFormFeatureModule searchFormFeatureModule) {
      this.searchFormFeatureModule = Preconditions.checkNotNull(searchFormFeatureModule);
      return this;
    }

    /**
     * Checks run in field order and stop at the first unset part. For example, with only
     * applicationApi missing, appAnalyticsApi passes and the IllegalStateException names the
     * ApplicationApi class.
     */
    @Override
    public SearchFormFeatureDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appAnalyticsApi, AppAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      Preconditions.checkBuilderRequirement(coreDatabaseApi, CoreDatabaseApi.class);
      Preconditions.checkBuilderRequirement(coreLocationApi, CoreLocationApi.class);
      Preconditions.checkBuilderRequirement(coreProfileApi, CoreProfileApi.class);
      Preconditions.checkBuilderRequirement(coreUtilsApi, CoreUtilsApi.class);
      Preconditions.checkBuilderRequirement(featureNavigatorApi, FeatureNavigatorApi.class);
      Preconditions.checkBuilderRequirement(calbelorSdkApi, CalbelorSdkApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(searchFormFeatureModule, SearchFormFeatureModule.class);
      // Passing this hands the constructor every field at once; all ten are non-null by this
      // point.
      return new DaggerSearchFormFeatureDependenciesComponent(this);
    }
  }
}
