/*
 * Wires the filters analytics objects for one component from values supplied by a
 * FiltersAnalyticsDependencies object. create checks the dependencies, and the constructor runs
 * initialize. initialize wraps each outside value in a small adapter Provider and chains those
 * adapters into the factories for FiltersAnalyticsData, FiltersAnalytics and
 * FiltersAnalyticsInteractor. Those three are cached with DoubleCheck, so each component holds at
 * most one of each, and every consumer shares that instance. The outside values are not cached:
 * their adapters ask the dependencies again on every get.
 */
package com.calbelor.analytics.filters.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.filters.FiltersAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsData_Factory;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor_Factory;
import com.calbelor.analytics.filters.FiltersAnalytics_Factory;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFiltersAnalyticsComponent implements FiltersAnalyticsComponent {
  public Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

  /**
   * Like the other provider fields, this one is null until initialize runs and is not reassigned
   * anywhere in this class.
   */
  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<FiltersAnalytics> filtersAnalyticsProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;

  private DaggerFiltersAnalyticsComponent(FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
    initialize(filtersAnalyticsDependenciesParam);
  }

  public static FiltersAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters. Each factory create call receives the provider fields as they stand at that
   * moment. If a provider's assignment were moved below the line that consumes it, the factory
   * would be handed null.
   */
  public final void initialize(final FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
    // This has no inputs, so it can come first. DoubleCheck builds the object on the first get and
    // returns that same object on every later get.
    this.filtersAnalyticsDataProvider = DoubleCheck.provider(FiltersAnalyticsData_Factory.create());
    this.statisticsTrackerProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker(filtersAnalyticsDependenciesParam);
    this.searchAnalyticsDataProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData(filtersAnalyticsDependenciesParam);
    // FiltersAnalytics needs the tracker, the search data and the cached filters data, so those
    // three providers are assigned on the lines above.
    this.filtersAnalyticsProvider = DoubleCheck.provider(FiltersAnalytics_Factory.create(statisticsTrackerProvider, searchAnalyticsDataProvider, filtersAnalyticsDataProvider));
    this.searchRepositoryProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository(filtersAnalyticsDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo(filtersAnalyticsDependenciesParam);
    this.appAnalyticsProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics(filtersAnalyticsDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository(filtersAnalyticsDependenciesParam);
    // This is assigned last because it takes seven of the providers above. Those include the
    // cached FiltersAnalytics and FiltersAnalyticsData, so the interactor is given the same
    // instances as the rest of this component.
    this.filtersAnalyticsInteractorProvider = DoubleCheck.provider(FiltersAnalyticsInteractor_Factory.create(searchRepositoryProvider, searchAnalyticsDataProvider, deviceInfoProvider, appAnalyticsProvider, filtersRepositoryProvider, filtersAnalyticsDataProvider, filtersAnalyticsProvider));
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    // Returns the cached object. For example, calling this and then filtersAnalyticsInteractor()
    // gives an interactor that holds this same provider, so any get on it yields this same
    // FiltersAnalyticsData.
    return filtersAnalyticsDataProvider.get();
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    // The first call creates the interactor through its factory, and later calls on this component
    // return that same object. A second component made by create has its own separate interactor.
    return filtersAnalyticsInteractorProvider.get();
  }

  /**
   * The constructor is private, so instances come only from factory(). The Factory holds no state,
   * and each create returns a new component with its own caches.
   */
  public static final class Factory implements FiltersAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public FiltersAnalyticsComponent create(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      // A null dependencies object fails here with NullPointerException. This check lets every
      // adapter built in initialize hold a non-null reference.
      Preconditions.checkNotNull(filtersAnalyticsDependencies);
      return new DaggerFiltersAnalyticsComponent(filtersAnalyticsDependencies);
    }
  }

  /**
   * Exposes statisticsTracker() as a Provider. Each get calls the dependencies again with no
   * caching. A null result throws NullPointerException when get is called, not when the component
   * is created.
   */
  public static final class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.statisticsTracker());
    }
  }

  /**
   * Same pattern, for searchAnalyticsData(). This adapter feeds both FiltersAnalytics and the
   * interactor, so both read from the same dependencies method.
   */
  public static final class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData implements Provider<SearchAnalyticsData> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public SearchAnalyticsData get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.searchAnalyticsData());
    }
  }

  /**
   * Same pattern, for searchRepository(). In this component, only the interactor's factory
   * receives this adapter.
   */
  public static final class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository implements Provider<SearchRepository> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.searchRepository());
    }
  }

  /**
   * Same pattern, for deviceInfo(). A null value surfaces only when this get is called.
   */
  public static final class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.deviceInfo());
    }
  }

  /**
   * Same pattern, for appAnalytics(). This adapter goes only to the interactor.
   */
  public static final class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics implements Provider<AppAnalytics> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.appAnalytics());
    }
  }

  /**
   * Same pattern, for filtersRepository(). It is the last outside value the interactor needs.
   */
  public static final class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.filtersRepository());
    }
  }
}
