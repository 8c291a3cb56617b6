package com.calbelor.analytics.filters;

import dagger.internal.Factory;

/**
 * Builds a new FiltersAnalyticsData on every get(); the component wraps it in DoubleCheck so one
 * instance is shared.
 */
public final class FiltersAnalyticsData_Factory implements Factory<FiltersAnalyticsData> {
  private static final FiltersAnalyticsData_Factory INSTANCE = new FiltersAnalyticsData_Factory();

  @Override
  public FiltersAnalyticsData get() {
    return newInstance();
  }

  public static FiltersAnalyticsData_Factory create() {
    return INSTANCE;
  }

  public static FiltersAnalyticsData newInstance() {
    return new FiltersAnalyticsData();
  }
}
