/*
 * Supplies the seven objects a rate-us screen reads through RateUsFeatureDependenciesComponent.
 * The only way to build it is Factory.create, which rejects any null argument before the private
 * constructor runs. The config is stored and returned as given. Each other accessor asks one of
 * the five stored APIs on every call and throws NullPointerException through Dagger's
 * checkNotNullFromComponent if that API returns null. Beyond the six references the component
 * keeps no state, so the upstream APIs decide whether repeated calls share an instance.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.email.CoreFeedbackEmailApi;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.CoreRateUsApi;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component handing the rate-us dialog its dependencies: the bound config as given, everything
 * else forwarded to the upstream API on each call.
 */
public final class DaggerRateUsFeatureDependenciesComponent implements RateUsFeatureDependenciesComponent {
  /**
   * config() returns this directly with no further check, because create has already refused a
   * null here.
   */
  public final RateUsConfig config;

  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFeedbackEmailApi coreFeedbackEmailApi;

  public final CoreRateUsApi coreRateUsApi;

  /**
   * Private, so Factory.create is the only caller, and every field is non-null from the start.
   */
  private DaggerRateUsFeatureDependenciesComponent(RateUsConfig configParam,
      ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam,
      CoreUtilsApi coreUtilsApiParam, CoreFeedbackEmailApi coreFeedbackEmailApiParam,
      CoreRateUsApi coreRateUsApiParam) {
    this.config = configParam;
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFeedbackEmailApi = coreFeedbackEmailApiParam;
    this.coreRateUsApi = coreRateUsApiParam;
  }

  /**
   * Each call makes a new Factory; it holds nothing, so any instance behaves the same.
   */
  public static RateUsFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public RateUsConfig config() {
    return config;
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    return Preconditions.checkNotNullFromComponent(coreFeedbackEmailApi.feedbackEmailComposer());
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    return Preconditions.checkNotNullFromComponent(coreRateUsApi.rateUsConditionsTracker());
  }

  /**
   * coreUtilsApi backs both rxSchedulers() and stringProvider(). A null from either throws only
   * when that accessor is called, not at create.
   */
  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  public static final class Factory implements RateUsFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public RateUsFeatureDependenciesComponent create(RateUsConfig config,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CoreUtilsApi coreUtilsApi,
        CoreFeedbackEmailApi coreFeedbackEmailApi, CoreRateUsApi coreRateUsApi) {
      // Checks run in parameter order and stop at the first failure. If config and coreRateUsApi
      // are both null, the NullPointerException comes from config.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFeedbackEmailApi);
      Preconditions.checkNotNull(coreRateUsApi);
      return new DaggerRateUsFeatureDependenciesComponent(config, applicationApi, baseAnalyticsApi, coreUtilsApi, coreFeedbackEmailApi, coreRateUsApi);
    }
  }
}
