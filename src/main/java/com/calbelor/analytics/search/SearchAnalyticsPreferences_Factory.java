/*
 * Supplies SearchAnalyticsPreferences for injection. get() reads the Application from appProvider
 * at call time and hands it to newInstance, so every call yields a distinct instance.
 */
package com.calbelor.analytics.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SearchAnalyticsPreferences over the application's default preferences on every
 * get(); nothing is cached here.
 */
public final class SearchAnalyticsPreferences_Factory implements Factory<SearchAnalyticsPreferences> {
  public final Provider<Application> appProvider;

  public SearchAnalyticsPreferences_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SearchAnalyticsPreferences get() {
    // appProvider is read here rather than in the constructor, so the factory can be wired before
    // the provider has a value to give.
    return newInstance(appProvider.get());
  }

  public static SearchAnalyticsPreferences_Factory create(Provider<Application> appProvider) {
    return new SearchAnalyticsPreferences_Factory(appProvider);
  }

  /**
   * Lets a caller that already holds the Application build the preferences without going through a
   * provider.
   */
  public static SearchAnalyticsPreferences newInstance(Application app) {
    return new SearchAnalyticsPreferences(app);
  }
}
