/*
 * Adapts the FiltersAnalyticsInteractor constructor to Dagger's Factory interface. create or the
 * constructor stores seven providers, and each get() resolves all of them and hands the results to
 * newInstance. Whether an argument is shared between calls depends only on how the component
 * scoped the provider passed in, since nothing here remembers a result.
 */
package com.calbelor.analytics.filters;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FiltersAnalyticsInteractor from seven providers, in constructor order, on every get().
 * Nothing is cached here; the component wraps it in DoubleCheck.
 */
public final class FiltersAnalyticsInteractor_Factory implements Factory<FiltersAnalyticsInteractor> {
  /**
   * Comes from FiltersAnalyticsDependencies, like the device info, app analytics and filters
   * repository providers.
   */
  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Its only source in the dependencies is searchAnalyticsData(), the same binding that
   * FiltersAnalytics_Factory receives.
   */
  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * FiltersAnalyticsDependencies offers no FiltersAnalyticsData, so this provider is one of the
   * component's own bindings.
   */
  public final Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

  /**
   * Also a component binding; the FiltersAnalytics it yields is built by FiltersAnalytics_Factory
   * from the tracker and both data holders.
   */
  public final Provider<FiltersAnalytics> filtersAnalyticsProvider;

  /**
   * Only stores the providers; none is called, so nothing is built until get().
   */
  public FiltersAnalyticsInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider,
      Provider<FiltersAnalytics> filtersAnalyticsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.filtersAnalyticsDataProvider = filtersAnalyticsDataProvider;
    this.filtersAnalyticsProvider = filtersAnalyticsProvider;
  }

  @Override
  public FiltersAnalyticsInteractor get() {
    // Resolves every provider once per call, left to right. If any provider throws, no interactor
    // is made and the rest are not called.
    return newInstance(searchRepositoryProvider.get(), searchAnalyticsDataProvider.get(), deviceInfoProvider.get(), appAnalyticsProvider.get(), filtersRepositoryProvider.get(), filtersAnalyticsDataProvider.get(), filtersAnalyticsProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static FiltersAnalyticsInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider,
      Provider<FiltersAnalytics> filtersAnalyticsProvider) {
    return new FiltersAnalyticsInteractor_Factory(searchRepositoryProvider, searchAnalyticsDataProvider, deviceInfoProvider, appAnalyticsProvider, filtersRepositoryProvider, filtersAnalyticsDataProvider, filtersAnalyticsProvider);
  }

  /**
   * Skips the providers for callers that already hold all seven arguments, passing them on
   * unchanged.
   */
  public static FiltersAnalyticsInteractor newInstance(SearchRepository searchRepository,
      SearchAnalyticsData searchAnalyticsData, DeviceInfo deviceInfo, AppAnalytics appAnalytics,
      FiltersRepository filtersRepository, FiltersAnalyticsData filtersAnalyticsData,
      FiltersAnalytics filtersAnalytics) {
    return new FiltersAnalyticsInteractor(searchRepository, searchAnalyticsData, deviceInfo, appAnalytics, filtersRepository, filtersAnalyticsData, filtersAnalytics);
  }
}
