/*
 * Builds SearchResultsNotifier instances. get() takes one value from each provider and passes them
 * to newInstance, the only call of the constructor in this factory. create is a static form of the
 * constructor, and newInstance can also be called with values already in hand, bypassing the
 * providers.
 */
package com.calbelor.notifier;

import android.app.Application;

import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.AppForegroundStateProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchResultsNotifier from seven providers, in constructor order, on every get(); the
 * component wraps it in DoubleCheck to keep one.
 */
public final class SearchResultsNotifier_Factory implements Factory<SearchResultsNotifier> {
  public final Provider<Application> applicationProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Holds a Provider despite having no Provider suffix in its name, so its value is read through
   * get().
   */
  public final Provider<AppForegroundStateProvider> appForegroundStateProvider;

  /**
   * Likewise a Provider, of the StringProvider type, named without the suffix.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchAnalytics> searchAnalyticsProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no notifier.
   */
  public SearchResultsNotifier_Factory(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppForegroundStateProvider> appForegroundStateProvider,
      Provider<StringProvider> stringProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appForegroundStateProvider = appForegroundStateProvider;
    this.stringProvider = stringProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
  }

  @Override
  public SearchResultsNotifier get() {
    // The argument order must match newInstance's parameter list one by one. Every provider is
    // read again on each call, so each call yields a new notifier with whatever the providers hand
    // out then.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), appForegroundStateProvider.get(), stringProvider.get(), rxSchedulersProvider.get(), searchAnalyticsProvider.get(), searchAnalyticsDataProvider.get());
  }

  /**
   * Equivalent to the constructor; a component can build the factory through this static call.
   */
  public static SearchResultsNotifier_Factory create(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppForegroundStateProvider> appForegroundStateProvider,
      Provider<StringProvider> stringProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider) {
    return new SearchResultsNotifier_Factory(applicationProvider, searchRepositoryProvider, appForegroundStateProvider, stringProvider, rxSchedulersProvider, searchAnalyticsProvider, searchAnalyticsDataProvider);
  }

  /**
   * Takes ready values in the notifier's constructor order, for callers that need no providers.
   */
  public static SearchResultsNotifier newInstance(Application application,
      SearchRepository searchRepository, AppForegroundStateProvider appForegroundStateProvider,
      StringProvider stringProvider, RxSchedulers rxSchedulers, SearchAnalytics searchAnalytics,
      SearchAnalyticsData searchAnalyticsData) {
    return new SearchResultsNotifier(application, searchRepository, appForegroundStateProvider, stringProvider, rxSchedulers, searchAnalytics, searchAnalyticsData);
  }
}
