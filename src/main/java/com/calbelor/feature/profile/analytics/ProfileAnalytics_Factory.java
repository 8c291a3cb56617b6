/*
 * Builds a new ProfileAnalytics on each get(), with the tracker its provider returns at that call.
 * create only wraps the constructor.
 */
package com.calbelor.feature.profile.analytics;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a ProfileAnalytics from its providers, as Dagger's processor would. */
public final class ProfileAnalytics_Factory implements Factory<ProfileAnalytics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public ProfileAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public ProfileAnalytics get() {
    // Each instance sends its events through the tracker resolved here.
    return new ProfileAnalytics(statisticsTrackerProvider.get());
  }

  public static ProfileAnalytics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new ProfileAnalytics_Factory(statisticsTrackerProvider);
  }
}
