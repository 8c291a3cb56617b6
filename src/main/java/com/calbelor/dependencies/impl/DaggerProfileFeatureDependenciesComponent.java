/*
 * Gathers everything the profile feature depends on from thirteen upstream APIs given to
 * Factory.create: app version data, routing, authentication, account sync, developer options,
 * feedback email, rate-us tracking, remote config, currency and search repositories, analytics and
 * utilities. The component keeps references to the APIs it reads and answers each accessor by
 * calling one method on one of them. Nothing is cached, so every call reflects that API's current
 * answer. Reference-typed accessors throw NullPointerException when the upstream returns null.
 * Several accessor names differ from the upstream method they read.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.api.AccountApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.auth.CoreAuthApi;
import com.calbelor.core.auth.feature.AuthFeatureAvailability;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.email.CoreFeedbackEmailApi;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.CoreRateUsApi;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerProfileFeatureDependenciesComponent implements ProfileFeatureDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkApi networkApi;

  public final CoreAccountDataSyncApi coreAccountDataSyncApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreAuthApi coreAuthApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final FeatureNavigatorApi featureNavigatorApi;

  public final CoreFeedbackEmailApi coreFeedbackEmailApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreRateUsApi coreRateUsApi;

  public final CoreUtilsApi coreUtilsApi;

  /**
   * Arguments are positional and arrive in the same order Factory.create declares them, so a
   * change to the parameter list must be mirrored in the call at the end of create.
   */
  private DaggerProfileFeatureDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam,
      CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreAuthApi coreAuthApiParam,
      CoreDeveloperApi coreDeveloperApiParam, CoreFeedbackEmailApi coreFeedbackEmailApiParam,
      CoreProfileApi coreProfileApiParam, CoreRateUsApi coreRateUsApiParam,
      CoreUtilsApi coreUtilsApiParam, FeatureNavigatorApi featureNavigatorApiParam,
      CalbelorSdkApi calbelorSdkApiParam, NetworkApi networkApiParam) {
    this.applicationApi = applicationApiParam;
    this.networkApi = networkApiParam;
    this.coreAccountDataSyncApi = coreAccountDataSyncApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreAuthApi = coreAuthApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.featureNavigatorApi = featureNavigatorApiParam;
    this.coreFeedbackEmailApi = coreFeedbackEmailApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreRateUsApi = coreRateUsApiParam;
    this.coreUtilsApi = coreUtilsApiParam;

  }

  public static ProfileFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public String appVersion() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appVersion());
  }

  /**
   * A primitive int cannot be null, so unlike the other accessors there is no null check. Whatever
   * the application API returns, including 0 or a negative value, is passed straight through.
   */
  @Override
  public int appVersionCode() {
    return applicationApi.appVersionCode();
  }

  @Override
  public AccountApi accountApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.accountApi());
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.analyticsPreferences());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public AuthFeatureAvailability authAvailability() {
    return Preconditions.checkNotNullFromComponent(coreAuthApi.authAvailability());
  }

  /**
   * The auth processor comes from the account-data-sync API, not from CoreAuthApi, which supplies
   * only authAvailability.
   */
  @Override
  public AuthProcessor authProcessor() {
    return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.authProcessor());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public CurrencyRepository currencyRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.currencyRepository());
  }

  @Override
  public DeveloperFeatureAvailability developerFeatureAvailability() {
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerFeatureAvailability());
  }

  /**
   * Reads profileFeatureNavigator from the feature-navigator API. The name differs, but the value
   * is returned unchanged.
   */
  @Override
  public ProfileFeatureExternalNavigator externalNavigator() {
    return Preconditions.checkNotNullFromComponent(featureNavigatorApi.profileFeatureNavigator());
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    return Preconditions.checkNotNullFromComponent(coreFeedbackEmailApi.feedbackEmailComposer());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    return Preconditions.checkNotNullFromComponent(coreRateUsApi.rateUsConditionsTracker());
  }

  /**
   * Remote config is read from the application API, not from a separate config API.
   */
  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.remoteConfigRepository());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  /**
   * Comes from the same base analytics API that supplies analyticsPreferences.
   */
  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  public static final class Factory implements ProfileFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public ProfileFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi,
        CoreAccountDataSyncApi coreAccountDataSyncApi, CoreAuthApi coreAuthApi,
        CoreDeveloperApi coreDeveloperApi, CoreFeedbackEmailApi coreFeedbackEmailApi,
        CoreProfileApi coreProfileApi, CoreRateUsApi coreRateUsApi, CoreUtilsApi coreUtilsApi,
        FeatureNavigatorApi featureNavigatorApi, CalbelorSdkApi calbelorSdkApi,
        NetworkApi networkApi) {
      // All thirteen arguments are checked in declaration order before construction. A single null
      // throws NullPointerException and no component is created. Each successful call returns a
      // new component.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreAuthApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFeedbackEmailApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreRateUsApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(featureNavigatorApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerProfileFeatureDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreAccountDataSyncApi, coreAuthApi, coreDeveloperApi, coreFeedbackEmailApi, coreProfileApi, coreRateUsApi, coreUtilsApi, featureNavigatorApi, calbelorSdkApi, networkApi);
    }
  }
}
