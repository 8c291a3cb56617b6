/*
 * Builds RootSearchFormPresenter for the Dagger graph. It stores one Provider per constructor
 * argument, and each get asks all four for a value and hands them to newInstance.
 */
package com.calbelor.ui.screen.searchform.root;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RootSearchFormPresenter_Factory implements Factory<RootSearchFormPresenter> {
  /**
   * The providers are held rather than resolved at construction, so their values are fetched only
   * when a presenter is asked for.
   */
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<SearchPreferences> searchPreferencesProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public RootSearchFormPresenter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.appRouterProvider = appRouterProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RootSearchFormPresenter get() {
    // Makes a new presenter on every call; whether the four objects are new or shared depends on
    // the providers.
    return newInstance(appRouterProvider.get(), performanceTrackerProvider.get(), searchPreferencesProvider.get(), searchRepositoryProvider.get());
  }

  public static RootSearchFormPresenter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new RootSearchFormPresenter_Factory(appRouterProvider, performanceTrackerProvider, searchPreferencesProvider, searchRepositoryProvider);
  }

  /**
   * Same construction without providers, for callers that already hold the four values; the
   * arguments keep the constructor's order: router, tracker, preferences, repository.
   */
  public static RootSearchFormPresenter newInstance(AppRouter appRouter,
      PerformanceTracker performanceTracker, SearchPreferences searchPreferences,
      SearchRepository searchRepository) {
    return new RootSearchFormPresenter(appRouter, performanceTracker, searchPreferences, searchRepository);
  }
}
