/*
 * Assembles the search analytics objects for one component from a SearchAnalyticsDependencies
 * object. create checks the dependencies for null, and the constructor runs initialize. initialize
 * wraps each outside value in an adapter Provider and feeds those adapters into the factories for
 * SearchAnalyticsData, SearchAnalyticsPreferences, SearchAnalytics and SearchAnalyticsInteractor.
 * SearchAnalyticsData, SearchAnalytics and the interactor are cached with DoubleCheck, so each is
 * built at most once per component and shared by all its consumers. SearchAnalyticsPreferences has
 * no such wrapper, and the adapters read the dependencies again on each get.
 */
package com.calbelor.analytics.search.di;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.analytics.search.SearchAnalyticsData_Factory;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsInteractor_Factory;
import com.calbelor.analytics.search.SearchAnalyticsPreferences;
import com.calbelor.analytics.search.SearchAnalyticsPreferences_Factory;
import com.calbelor.analytics.search.SearchAnalytics_Factory;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchAnalyticsComponent implements SearchAnalyticsComponent {
  /**
   * SearchAnalytics, the interactor and searchAnaliticsData() all draw on this one provider, so
   * they see a single SearchAnalyticsData per component.
   */
  public Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<Application> applicationProvider;

  /**
   * This provider holds the factory itself rather than a DoubleCheck wrapper, so this class adds
   * no caching for it. It is built from applicationProvider.
   */
  public Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;

  public Provider<SearchAnalytics> searchAnalyticsProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<Resources> resourcesProvider;

  /**
   * The interactor provider is the last field filled in, and it takes nine of the providers above.
   */
  public Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  private DaggerSearchAnalyticsComponent(SearchAnalyticsDependencies searchAnalyticsDependenciesParam) {
    initialize(searchAnalyticsDependenciesParam);
  }

  public static SearchAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters. Each factory create call captures the provider fields as they are at that
   * moment. A consumer placed above its inputs would be handed null instead of a provider.
   */
  public final void initialize(final SearchAnalyticsDependencies searchAnalyticsDependenciesParam) {
    // This has no inputs, so it comes first. It must be assigned before both SearchAnalytics and
    // the interactor use it.
    this.searchAnalyticsDataProvider = DoubleCheck.provider(SearchAnalyticsData_Factory.create());
    this.statisticsTrackerProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker(searchAnalyticsDependenciesParam);
    this.appAnalyticsDataProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData(searchAnalyticsDependenciesParam);
    // The application adapter has to exist before the next line, which passes it to the
    // preferences factory.
    this.applicationProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application(searchAnalyticsDependenciesParam);
    // This result is not wrapped, so SearchAnalytics and the interactor both receive this same
    // factory object. Neither receives a cached SearchAnalyticsPreferences from this class.
    this.searchAnalyticsPreferencesProvider = SearchAnalyticsPreferences_Factory.create(applicationProvider);
    // SearchAnalytics combines two outside values (tracker and app analytics data) with the cached
    // search data and the preferences factory. Those four providers are assigned above this line.
    this.searchAnalyticsProvider = DoubleCheck.provider(SearchAnalytics_Factory.create(statisticsTrackerProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsPreferencesProvider));
    this.searchRepositoryProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository(searchAnalyticsDependenciesParam);
    this.appPreferencesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences(searchAnalyticsDependenciesParam);
    this.appAnalyticsProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics(searchAnalyticsDependenciesParam);
    this.analyticsPreferencesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences(searchAnalyticsDependenciesParam);
    this.resourcesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources(searchAnalyticsDependenciesParam);
    // Assigned last because it takes nine of the providers above. Among them is the cached
    // searchAnalyticsProvider, so the interactor gets the same SearchAnalytics that
    // searchAnalitics() returns.
    this.searchAnalyticsInteractorProvider = DoubleCheck.provider(SearchAnalyticsInteractor_Factory.create(searchRepositoryProvider, appPreferencesProvider, searchAnalyticsProvider, searchAnalyticsDataProvider, appAnalyticsProvider, appAnalyticsDataProvider, analyticsPreferencesProvider, searchAnalyticsPreferencesProvider, resourcesProvider));
  }

  @Override
  public SearchAnalyticsData searchAnaliticsData() {
    // Returns the cached object. For example, two calls on one component give the same
    // SearchAnalyticsData, and that object is also the one available to SearchAnalytics and the
    // interactor.
    return searchAnalyticsDataProvider.get();
  }

  @Override
  public SearchAnalytics searchAnalitics() {
    // The first call builds SearchAnalytics through its factory, and later calls on this component
    // return that same object.
    return searchAnalyticsProvider.get();
  }

  @Override
  public SearchAnalyticsInteractor searchAnaliticsInteractor() {
    // Returns one interactor per component. A second component from create builds its own, with
    // its own cached SearchAnalytics and SearchAnalyticsData.
    return searchAnalyticsInteractorProvider.get();
  }

  /**
   * The constructor is private, so only factory() hands out instances. Each create call returns a
   * new component with no caches shared with the others.
   */
  public static final class Factory implements SearchAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchAnalyticsComponent create(
        SearchAnalyticsDependencies searchAnalyticsDependencies) {
      // Fails with NullPointerException on null input. This lets every adapter constructed in
      // initialize hold a non-null dependencies reference.
      Preconditions.checkNotNull(searchAnalyticsDependencies);
      return new DaggerSearchAnalyticsComponent(searchAnalyticsDependencies);
    }
  }

  /**
   * Exposes statisticsTracker() as a Provider, with no caching. A null result throws
   * NullPointerException when get is called.
   */
  public static final class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.statisticsTracker());
    }
  }

  /**
   * Same pattern, for appAnalyticsData(). Both SearchAnalytics and the interactor receive this
   * adapter.
   */
  public static final class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppAnalyticsData get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.appAnalyticsData());
    }
  }

  /**
   * Same pattern, for application(). This is the only input to the SearchAnalyticsPreferences
   * factory.
   */
  public static final class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application implements Provider<Application> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.application());
    }
  }

  /**
   * Same pattern, for searchRepository(). In this component, only the interactor uses it.
   */
  public static final class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository implements Provider<SearchRepository> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.searchRepository());
    }
  }

  /**
   * Same pattern, for appPreferences(). It is passed only to the interactor.
   */
  public static final class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences implements Provider<AppPreferences> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.appPreferences());
    }
  }

  /**
   * Same pattern, for appAnalytics(). It is passed only to the interactor.
   */
  public static final class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics implements Provider<AppAnalytics> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.appAnalytics());
    }
  }

  /**
   * Same pattern, for analyticsPreferences(). It is separate from the SearchAnalyticsPreferences
   * built inside this component.
   */
  public static final class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences implements Provider<AnalyticsPreferences> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.analyticsPreferences());
    }
  }

  /**
   * Same pattern, for resources(). It is the final input to the interactor factory, and a null
   * value throws on get.
   */
  public static final class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources implements Provider<Resources> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.resources());
    }
  }
}
