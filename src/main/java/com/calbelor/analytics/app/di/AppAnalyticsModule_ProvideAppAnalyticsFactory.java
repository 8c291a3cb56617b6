/*
 * Builds an AppAnalytics on demand by taking one value from each of five providers and passing
 * them, with the module, to the module's provideAppAnalytics method. The provider references are
 * stored at construction and are not read until get(), so they can be wired before the objects
 * they supply exist. A null result from the module is rejected, not returned.
 */
package com.calbelor.analytics.app.di;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.propertytracker.PropertyTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppAnalyticsModule_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  public final AppAnalyticsModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<AppAnalyticsData> analyticsDataProvider;

  public final Provider<PropertyTracker> propertyTrackerProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public AppAnalyticsModule_ProvideAppAnalyticsFactory(AppAnalyticsModule module,
      Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<AppAnalyticsData> analyticsDataProvider,
      Provider<PropertyTracker> propertyTrackerProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.propertyTrackerProvider = propertyTrackerProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  /**
   * Calls get() on every provider each time, in argument order, so this factory caches nothing
   * itself. Any reuse comes from the providers or from a wrapper around this factory, such as the
   * DoubleCheck used by the component.
   */
  @Override
  public AppAnalytics get() {
    return provideAppAnalytics(module, applicationProvider.get(), buildInfoProvider.get(), analyticsDataProvider.get(), propertyTrackerProvider.get(), statisticsTrackerProvider.get());
  }

  public static AppAnalyticsModule_ProvideAppAnalyticsFactory create(AppAnalyticsModule module,
      Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<PropertyTracker> propertyTrackerProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AppAnalyticsModule_ProvideAppAnalyticsFactory(module, applicationProvider, buildInfoProvider, appAnalyticsDataProvider, propertyTrackerProvider, statisticsTrackerProvider);
  }

  /**
   * Static, so a caller holding plain objects can build an AppAnalytics without any Provider.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static AppAnalytics provideAppAnalytics(AppAnalyticsModule instance, Application application,
      BuildInfo buildInfo, AppAnalyticsData appAnalyticsData, PropertyTracker propertyTracker,
      StatisticsTracker statisticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppAnalytics(application, buildInfo, appAnalyticsData, propertyTracker, statisticsTracker));
  }
}
