/*
 * Adapts the SearchAnalyticsInteractor constructor to Dagger's Factory interface. create or the
 * constructor keeps nine providers, and each get() resolves all of them, in constructor order, and
 * hands the results to newInstance. Because nothing here keeps a result, two calls share an
 * argument only if the component scoped that provider. The search analytics, its data and the
 * search preferences belong to the search side, while the app analytics, app data, preferences and
 * resources come in with the other inputs.
 */
package com.calbelor.analytics.search;

import android.content.res.Resources;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchAnalyticsInteractor from nine providers, in constructor order, on every get().
 * Nothing is cached here; the component wraps it in DoubleCheck.
 */
public final class SearchAnalyticsInteractor_Factory implements Factory<SearchAnalyticsInteractor> {
  /**
   * The search repository whose searches the interactor follows.
   */
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The sender the interactor passes its search events to.
   */
  public final Provider<SearchAnalytics> searchAnalyticsProvider;

  /**
   * The holder of the current search's facts, shared with whatever else the graph gives the same
   * binding.
   */
  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * The app-wide facts that are read next to the search facts.
   */
  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  /**
   * Stored analytics state, as opposed to the search-only stage preferences provided next.
   */
  public final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  /**
   * Stores the search stage, so unlike SearchAnalyticsData it outlives the process.
   */
  public final Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;

  /**
   * Android resources, resolved like any other argument on each get().
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; none is called here, so an unresolvable binding fails on get(), not
   * at construction.
   */
  public SearchAnalyticsInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.searchAnalyticsPreferencesProvider = searchAnalyticsPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchAnalyticsInteractor get() {
    // Calls all nine providers once per call, left to right. If one throws, the ones after it are
    // not called and no interactor is built.
    return newInstance(searchRepositoryProvider.get(), appPreferencesProvider.get(), searchAnalyticsProvider.get(), searchAnalyticsDataProvider.get(), appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), analyticsPreferencesProvider.get(), searchAnalyticsPreferencesProvider.get(), resourcesProvider.get());
  }

  public static SearchAnalyticsInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    // Same as the constructor, with the arguments in the same order.
    return new SearchAnalyticsInteractor_Factory(searchRepositoryProvider, appPreferencesProvider, searchAnalyticsProvider, searchAnalyticsDataProvider, appAnalyticsProvider, appAnalyticsDataProvider, analyticsPreferencesProvider, searchAnalyticsPreferencesProvider, resourcesProvider);
  }

  public static SearchAnalyticsInteractor newInstance(SearchRepository searchRepository,
      AppPreferences appPreferences, SearchAnalytics searchAnalytics,
      SearchAnalyticsData searchAnalyticsData, AppAnalytics appAnalytics,
      AppAnalyticsData appAnalyticsData, AnalyticsPreferences analyticsPreferences,
      SearchAnalyticsPreferences searchAnalyticsPreferences, Resources resources) {
    // Arguments go to the constructor unchanged and in the same order; the two preferences types
    // are distinct, so a swap would not compile.
    return new SearchAnalyticsInteractor(searchRepository, appPreferences, searchAnalytics, searchAnalyticsData, appAnalytics, appAnalyticsData, analyticsPreferences, searchAnalyticsPreferences, resources);
  }
}
