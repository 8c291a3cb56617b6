/*
 * Supplies the hotels side's activity delegate to Dagger by holding one provider per constructor
 * parameter and, when asked, pulling a value from each and calling the delegate's constructor.
 * create builds the factory from the providers, get resolves them and newInstance does the
 * construction, so all three must list the parameters in the same order as
 * CalbelorActivityDelegate's constructor. Because every parameter type differs, a wrong order
 * there fails to compile rather than silently mixing up arguments.
 */
package com.calbelor;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.deeplink.DeeplinkResolverInteractor;
import com.calbelor.gates.GatesLogosPrefetcher;
import com.calbelor.notifier.SearchResultsNotifier;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchPreferences;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CalbelorActivityDelegate from eighteen providers, in constructor order, on every get().
 * Nothing is cached here; the component wraps it in DoubleCheck to keep one delegate.
 */
public final class CalbelorActivityDelegate_Factory implements Factory<CalbelorActivityDelegate> {
  /**
   * The fields keep providers, not values, so each get() asks every provider again; whether that
   * returns a shared or a fresh object is the provider's choice.
   */
  public final Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  /**
   * appAnalyticsInteractor receives every launch and install attribution the delegate records.
   */
  public final Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AppRouter> appRouterProvider;

  /**
   * buildInfo decides whether the delegate subscribes to the install attribution in onCreate: for
   * the SDK app type it does not.
   */
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<AppsFlyer> appsFlyerProvider;

  /**
   * The delegate subscribes to currencyRepository's stream in onCreate, drops its items and only
   * logs errors.
   */
  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * deeplinkResolverInteractor tells trackLaunchParams whether an intent's data is a hotels
   * deeplink, which picks the deeplink launch source and decides whether the link is reported.
   */
  public final Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;

  public final Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  public final Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider;

  public final Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider;

  public final Provider<NearestLocationsProvider> nearestLocationsProviderProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * rxSchedulers gives the threads the delegate's streams use: currencies are subscribed on io(),
   * and the attribution callback runs on ui().
   */
  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  /**
   * searchResultsNotifier is started by the delegate's onCreate and stopped by its onDestroy.
   */
  public final Provider<SearchResultsNotifier> searchResultsNotifierProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory resolves nothing,
   * and a null provider is not noticed until get() reads it.
   */
  public CalbelorActivityDelegate_Factory(Provider<AccountDataSynchronizer> accountDataSynchronizerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<AppsFlyer> appsFlyerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider,
      Provider<FavoritesSynchronizer> favoritesSynchronizerProvider,
      Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider,
      Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider,
      Provider<NearestLocationsProvider> nearestLocationsProviderProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchResultsNotifier> searchResultsNotifierProvider) {
    // Plain assignments in parameter order, with no validation or copying of the providers.
    this.accountDataSynchronizerProvider = accountDataSynchronizerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.appAnalyticsInteractorProvider = appAnalyticsInteractorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.deeplinkResolverInteractorProvider = deeplinkResolverInteractorProvider;
    this.favoritesSynchronizerProvider = favoritesSynchronizerProvider;
    this.gatesLogosPrefetcherProvider = gatesLogosPrefetcherProvider;
    this.lastKnownLocationProviderProvider = lastKnownLocationProviderProvider;
    this.nearestLocationsProviderProvider = nearestLocationsProviderProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchResultsNotifierProvider = searchResultsNotifierProvider;
  }

  /**
   * get() is the only place the providers are read.
   */
  @Override
  public CalbelorActivityDelegate get() {
    // Java evaluates these arguments left to right, so the providers are called in constructor
    // order, once each per get(); if one throws, the later ones are not called and no delegate is
    // made. The providers for the ten objects the delegate's constructor does not keep are still
    // called, so those objects are resolved too.
    return newInstance(accountDataSynchronizerProvider.get(), appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), appAnalyticsInteractorProvider.get(), appPreferencesProvider.get(), appRouterProvider.get(), buildInfoProvider.get(), appsFlyerProvider.get(), currencyRepositoryProvider.get(), deeplinkResolverInteractorProvider.get(), favoritesSynchronizerProvider.get(), gatesLogosPrefetcherProvider.get(), lastKnownLocationProviderProvider.get(), nearestLocationsProviderProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchPreferencesProvider.get(), searchResultsNotifierProvider.get());
  }

  /**
   * Same as calling the constructor; it gives callers a static entry point and does no checks of
   * its own.
   */
  public static CalbelorActivityDelegate_Factory create(Provider<AccountDataSynchronizer> accountDataSynchronizerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<AppsFlyer> appsFlyerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider,
      Provider<FavoritesSynchronizer> favoritesSynchronizerProvider,
      Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider,
      Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider,
      Provider<NearestLocationsProvider> nearestLocationsProviderProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchResultsNotifier> searchResultsNotifierProvider) {
    return new CalbelorActivityDelegate_Factory(accountDataSynchronizerProvider, appAnalyticsProvider, appAnalyticsDataProvider, appAnalyticsInteractorProvider, appPreferencesProvider, appRouterProvider, buildInfoProvider, appsFlyerProvider, currencyRepositoryProvider, deeplinkResolverInteractorProvider, favoritesSynchronizerProvider, gatesLogosPrefetcherProvider, lastKnownLocationProviderProvider, nearestLocationsProviderProvider, profilePreferencesProvider, rxSchedulersProvider, searchPreferencesProvider, searchResultsNotifierProvider);
  }

  /**
   * Takes already-resolved values, so a delegate can be built without any providers; get() goes
   * through here, so both ways construct it identically.
   */
  public static CalbelorActivityDelegate newInstance(AccountDataSynchronizer accountDataSynchronizer,
      AppAnalytics appAnalytics,
      AppAnalyticsData appAnalyticsData,
      AppAnalyticsInteractor appAnalyticsInteractor,
      AppPreferences appPreferences,
      AppRouter appRouter,
      BuildInfo buildInfo,
      AppsFlyer appsFlyer,
      CurrencyRepository currencyRepository,
      DeeplinkResolverInteractor deeplinkResolverInteractor,
      FavoritesSynchronizer favoritesSynchronizer,
      GatesLogosPrefetcher gatesLogosPrefetcher,
      LastKnownLocationProvider lastKnownLocationProvider,
      NearestLocationsProvider nearestLocationsProvider,
      ProfilePreferences profilePreferences,
      RxSchedulers rxSchedulers,
      SearchPreferences searchPreferences,
      SearchResultsNotifier searchResultsNotifier) {
    // The delegate's constructor only stores the eight values it keeps, creates an empty
    // disposable set and leaves the activity null; no stream is subscribed until onCreate.
    return new CalbelorActivityDelegate(accountDataSynchronizer, appAnalytics, appAnalyticsData, appAnalyticsInteractor, appPreferences, appRouter, buildInfo, appsFlyer, currencyRepository, deeplinkResolverInteractor, favoritesSynchronizer, gatesLogosPrefetcher, lastKnownLocationProvider, nearestLocationsProvider, profilePreferences, rxSchedulers, searchPreferences, searchResultsNotifier);
  }
}
