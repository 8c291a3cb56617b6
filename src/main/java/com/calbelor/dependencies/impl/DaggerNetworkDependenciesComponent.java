/*
 * Assembles what the network layer needs: host and token from the network-keys API; analytics IDs,
 * a JWT provider and an error handler made by AdditionalNetworkDependenciesModule; and
 * application, build info, developer preferences and schedulers from the other APIs. A Builder
 * from builder() collects seven required APIs, and build() checks them and supplies a default
 * module. Plain accessors pass the call to one upstream API and throw NullPointerException on a
 * null result. The three module-backed accessors first fetch an input from an upstream API
 * (Firebase tracker, profile preferences or app analytics), null-check it, and then hand it to the
 * module's provide method. No result is cached here.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.api.error.NetworkErrorHandler;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerNetworkDependenciesComponent implements NetworkDependenciesComponent {
  public final NetworkKeysApi networkKeysApi;

  public final AdditionalNetworkDependenciesModule additionalNetworkDependenciesModule;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreProfileApi coreProfileApi;

  public final ApplicationApi applicationApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final AppAnalyticsApi appAnalyticsApi;

  public final CoreUtilsApi coreUtilsApi;

  private DaggerNetworkDependenciesComponent(
      AdditionalNetworkDependenciesModule additionalNetworkDependenciesModuleParam,
      AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam, CoreDeveloperApi coreDeveloperApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      NetworkKeysApi networkKeysApiParam) {
    this.networkKeysApi = networkKeysApiParam;
    this.additionalNetworkDependenciesModule = additionalNetworkDependenciesModuleParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.applicationApi = applicationApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.coreUtilsApi = coreUtilsApiParam;

  }

  public static NetworkDependenciesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public String host() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.host());
  }

  @Override
  public String token() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  /**
   * The module's provide method runs on every invocation. Whether callers share one
   * AnalyticsIdsProvider therefore depends on the module, not on this component.
   */
  @Override
  public AnalyticsIdsProvider analyticsIdsProvider() {
    return AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory.provideAnalyticsIdsProvider(additionalNetworkDependenciesModule, Preconditions.checkNotNullFromComponent(baseAnalyticsApi.firebaseTracker()));
  }

  /**
   * The JWT provider is built from the profile preferences. coreProfileApi must return non-null
   * preferences when this is called; otherwise NullPointerException is thrown before the module
   * runs.
   */
  @Override
  public AuthJwtProvider authJwtProvider() {
    return AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory.provideAuthJwtProvider(additionalNetworkDependenciesModule, Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences()));
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  /**
   * The error handler is built from app analytics. This is the only use of appAnalyticsApi here,
   * and its result is null-checked before the module is invoked.
   */
  @Override
  public NetworkErrorHandler errorHandler() {
    return AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory.provideNetworkErrorHandler(additionalNetworkDependenciesModule, Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics()));
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  /**
   * Each setter throws NullPointerException on null. The module field has no setter, so it stays
   * null unless assigned directly, and build() fills it in.
   */
  public static final class Builder implements NetworkDependenciesComponent.Builder {
    public NetworkKeysApi networkKeysApi;

    public AdditionalNetworkDependenciesModule additionalNetworkDependenciesModule;

    public BaseAnalyticsApi baseAnalyticsApi;

    public CoreProfileApi coreProfileApi;

    public ApplicationApi applicationApi;

    public CoreDeveloperApi coreDeveloperApi;

    public AppAnalyticsApi appAnalyticsApi;

    public CoreUtilsApi coreUtilsApi;

    private Builder() {
    }

    @Override
    public Builder networkKeysApi(NetworkKeysApi networkKeysApi) {
      this.networkKeysApi = Preconditions.checkNotNull(networkKeysApi);
      return this;
    }

    @Override
    public Builder baseAnalyticsApi(BaseAnalyticsApi baseAnalyticsApi) {
      this.baseAnalyticsApi = Preconditions.checkNotNull(baseAnalyticsApi);
      return this;
    }

    @Override
    public Builder coreProfileApi(CoreProfileApi coreProfileApi) {
      this.coreProfileApi = Preconditions.checkNotNull(coreProfileApi);
      return this;
    }

    @Override
    public Builder applicationApi(ApplicationApi applicationApi) {
      this.applicationApi = Preconditions.checkNotNull(applicationApi);
      return this;
    }

    @Override
    public Builder coreDeveloperApi(CoreDeveloperApi coreDeveloperApi) {
      this.coreDeveloperApi = Preconditions.checkNotNull(coreDeveloperApi);
      return this;
    }

    @Override
    public Builder appAnalyticsApi(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = Preconditions.checkNotNull(appAnalyticsApi);
      return this;
    }

    @Override
    public Builder coreUtilsApi(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = Preconditions.checkNotNull(coreUtilsApi);
      return this;
    }

    @Override
    public NetworkDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appAnalyticsApi, AppAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      Preconditions.checkBuilderRequirement(baseAnalyticsApi, BaseAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(coreDeveloperApi, CoreDeveloperApi.class);
      Preconditions.checkBuilderRequirement(coreProfileApi, CoreProfileApi.class);
      Preconditions.checkBuilderRequirement(coreUtilsApi, CoreUtilsApi.class);
      Preconditions.checkBuilderRequirement(networkKeysApi, NetworkKeysApi.class);
      // The default module is stored on the builder. A second build() call therefore reuses that
      // same module instance instead of creating another, and a module already placed in the
      // public field is used as it is.
      if (additionalNetworkDependenciesModule == null) {
        this.additionalNetworkDependenciesModule = new AdditionalNetworkDependenciesModule();
      }
      return new DaggerNetworkDependenciesComponent(additionalNetworkDependenciesModule, appAnalyticsApi, applicationApi, baseAnalyticsApi, coreDeveloperApi, coreProfileApi, coreUtilsApi, networkKeysApi);
    }
  }
}
