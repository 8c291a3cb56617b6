/*
 * Implements AppAnalyticsDependenciesComponent by keeping the four upstream APIs as public fields.
 * Each accessor reads its value from one of those APIs. Construction goes only through factory(),
 * whose create null-checks every API before calling the private constructor. Every accessor except
 * appVersionCode wraps the upstream value in checkNotNullFromComponent. A null from an upstream
 * API therefore surfaces as a NullPointerException at that accessor rather than later inside
 * analytics code.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.propertytracker.PropertyTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Preconditions;

/**
 * Component for app analytics dependencies. Every accessor forwards to one of the four APIs on each
 * call; the version name is ApplicationApi.appVersion() and the remote config repository is the
 * main one, not the standalone one.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppAnalyticsDependenciesComponent implements
    AppAnalyticsDependenciesComponent {
  /**
   * Source of the Application, build info, app preferences, dynamic links, version code and name,
   * and the remote config repository.
   */
  public final ApplicationApi applicationApi;

  /**
   * Source of the property and statistics trackers and of analyticsPreferences.
   */
  public final BaseAnalyticsApi baseAnalyticsApi;

  /**
   * Read only by profilePreferences.
   */
  public final CoreProfileApi coreProfileApi;

  /**
   * Read only by host and token, which are the sole reason this component takes NetworkKeysApi.
   */
  public final NetworkKeysApi networkKeysApi;

  private DaggerAppAnalyticsDependenciesComponent(ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam, CoreProfileApi coreProfileApiParam,
      NetworkKeysApi networkKeysApiParam) {
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.networkKeysApi = networkKeysApiParam;
  }

  /**
   * Returns a new Factory on each call. The Factory holds no state, so any instance behaves the
   * same.
   */
  public static AppAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // checkNotNullFromComponent returns the value unchanged, or throws NullPointerException if the
    // upstream method returned null.
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public PropertyTracker propertyTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.propertyTracker());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.analyticsPreferences());
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appPreferences());
  }

  @Override
  public DynamicLinks dynamicLinks() {
    return Preconditions.checkNotNullFromComponent(applicationApi.dynamicLinks());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  /**
   * An int cannot be null, so the value is returned without a check.
   */
  @Override
  public int appVersionCode() {
    return applicationApi.appVersionCode();
  }

  @Override
  public String appVersionName() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appVersion());
  }

  @Override
  public String host() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.host());
  }

  @Override
  public HlRemoteConfigRepository hlRemoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.remoteConfigRepository());
  }

  @Override
  public String token() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  public static final class Factory implements AppAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public AppAnalyticsDependenciesComponent create(ApplicationApi applicationApi,
        BaseAnalyticsApi baseAnalyticsApi, CoreProfileApi coreProfileApi,
        NetworkKeysApi networkKeysApi) {
      // Checks run in parameter order; the first null argument is the one reported.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerAppAnalyticsDependenciesComponent(applicationApi, baseAnalyticsApi,
          coreProfileApi, networkKeysApi);
    }
  }
}
