/*
 * Creates a BrowserInteractor from eight providers, one for each constructor parameter in the same
 * order. get() reads all eight on each call and builds a new interactor, create only stores the
 * providers, and newInstance builds from values the caller already holds. Each interactor made
 * this way has its own page-loaded relay and its own lazily built browserViewModel stream, so two
 * interactors never share browser state.
 */
package com.calbelor.ui.screen.hotel.browser;

import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserInteractor_Factory implements Factory<BrowserInteractor> {
  /**
   * Its deeplink() runs when the interactor's browserViewModel stream is first subscribed, not
   * when the interactor is built.
   */
  public final Provider<BrowserRepository> browserRepositoryProvider;

  /**
   * Supplies the io scheduler on which the deeplink request is subscribed.
   */
  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider;

  /**
   * Makes the bar model twice per stream: with a null url for the DeeplinkLoading state, then from
   * the deeplink's url once it arrives.
   */
  public final Provider<AppBarInteractor> appBarInteractorProvider;

  /**
   * The interactor builds its Offer placeholder from this offer price, night count and gate id at
   * construction, so the value must be ready before get().
   */
  public final Provider<BrowserData> browserDataProvider;

  public BrowserInteractor_Factory(Provider<BrowserRepository> browserRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider, Provider<AppBarInteractor> appBarInteractorProvider, Provider<BrowserData> browserDataProvider) {
    this.browserRepositoryProvider = browserRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelAnalyticsInteractorProvider = hotelAnalyticsInteractorProvider;
    this.appBarInteractorProvider = appBarInteractorProvider;
    this.browserDataProvider = browserDataProvider;
  }

  @Override
  public BrowserInteractor get() {
    // A second interactor from a second get() asks for the deeplink again when its stream is
    // subscribed, because the replayed state lives inside each instance.
    return newInstance(browserRepositoryProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), hotelAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), hotelAnalyticsInteractorProvider.get(), appBarInteractorProvider.get(), browserDataProvider.get());
  }

  /**
   * Stores the providers only; none is called here.
   */
  public static BrowserInteractor_Factory create(Provider<BrowserRepository> browserRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider, Provider<AppBarInteractor> appBarInteractorProvider, Provider<BrowserData> browserDataProvider) {
    return new BrowserInteractor_Factory(browserRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider, hotelAnalyticsProvider, hotelAnalyticsDataProvider, hotelAnalyticsInteractorProvider, appBarInteractorProvider, browserDataProvider);
  }

  /**
   * For callers holding all eight values already; builds exactly one new interactor.
   */
  public static BrowserInteractor newInstance(BrowserRepository browserRepository, RxSchedulers rxSchedulers, SearchRepository searchRepository, HotelAnalytics hotelAnalytics, HotelAnalyticsData hotelAnalyticsData, HotelAnalyticsInteractor hotelAnalyticsInteractor, AppBarInteractor appBarInteractor, BrowserData browserData) {
    return new BrowserInteractor(browserRepository, rxSchedulers, searchRepository, hotelAnalytics, hotelAnalyticsData, hotelAnalyticsInteractor, appBarInteractor, browserData);
  }
}
