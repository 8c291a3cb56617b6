package com.calbelor.analytics.search;

import dagger.internal.Factory;

/**
 * Builds a new SearchAnalyticsData on every get(); the component wraps it in DoubleCheck so one
 * instance is shared.
 */
public final class SearchAnalyticsData_Factory implements Factory<SearchAnalyticsData> {
  private static final SearchAnalyticsData_Factory INSTANCE = new SearchAnalyticsData_Factory();

  @Override
  public SearchAnalyticsData get() {
    return newInstance();
  }

  public static SearchAnalyticsData_Factory create() {
    return INSTANCE;
  }

  public static SearchAnalyticsData newInstance() {
    return new SearchAnalyticsData();
  }
}
