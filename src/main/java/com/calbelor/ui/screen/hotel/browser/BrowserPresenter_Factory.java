/*
 * Creates a BrowserPresenter from eleven providers, one for each constructor parameter and in the
 * same order. get() reads every provider on each call and returns a new presenter, so any sharing
 * of the interactor, router or sharing logic between presenters depends on how those providers are
 * scoped. create only stores the providers without calling them, and newInstance builds straight
 * from values the caller already holds.
 */
package com.calbelor.ui.screen.hotel.browser;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  /**
   * Supplies the component the presenter is built for; read on each get() like the others.
   */
  public final Provider<BrowserComponent> browserComponentProvider;

  /**
   * The router whose back() closes the browser once the view reports the error was shown.
   */
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<BrowserData> browserDataProvider;

  /**
   * Must give the interactor whose stream the presenter binds, since the presenter also calls
   * onPageLoaded on that same object when progress reaches 100.
   */
  public final Provider<BrowserInteractor> interactorProvider;

  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<HotelScreenRouter> hotelScreenRouterProvider;

  /**
   * Supplies the ui scheduler on which both browser states and sharing results are observed before
   * they touch the view.
   */
  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Its sharingViewModel() is called anew on every share click, not once per presenter.
   */
  public final Provider<SharingInteractor> sharingInteractorProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public BrowserPresenter_Factory(Provider<BrowserComponent> browserComponentProvider, Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider, Provider<BrowserData> browserDataProvider, Provider<BrowserInteractor> interactorProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelScreenRouter> hotelScreenRouterProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SharingInteractor> sharingInteractorProvider, Provider<StringProvider> stringProviderProvider) {
    this.browserComponentProvider = browserComponentProvider;
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.browserDataProvider = browserDataProvider;
    this.interactorProvider = interactorProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelScreenRouterProvider = hotelScreenRouterProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.sharingInteractorProvider = sharingInteractorProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public BrowserPresenter get() {
    // Providers are read left to right; if one throws, the later ones are not asked and no
    // presenter is made.
    return newInstance(browserComponentProvider.get(), appRouterProvider.get(), buildInfoProvider.get(), browserDataProvider.get(), interactorProvider.get(), hotelAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), hotelScreenRouterProvider.get(), rxSchedulersProvider.get(), sharingInteractorProvider.get(), stringProviderProvider.get());
  }

  /**
   * Keeps the eleven providers for later get() calls; nothing is built here.
   */
  public static BrowserPresenter_Factory create(Provider<BrowserComponent> browserComponentProvider, Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider, Provider<BrowserData> browserDataProvider, Provider<BrowserInteractor> interactorProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelScreenRouter> hotelScreenRouterProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SharingInteractor> sharingInteractorProvider, Provider<StringProvider> stringProviderProvider) {
    return new BrowserPresenter_Factory(browserComponentProvider, appRouterProvider, buildInfoProvider, browserDataProvider, interactorProvider, hotelAnalyticsProvider, hotelAnalyticsDataProvider, hotelScreenRouterProvider, rxSchedulersProvider, sharingInteractorProvider, stringProviderProvider);
  }

  /**
   * Builds one new presenter from ready values, in the same parameter order as the constructor.
   */
  public static BrowserPresenter newInstance(BrowserComponent browserComponent, AppRouter appRouter, BuildInfo buildInfo, BrowserData browserData, BrowserInteractor interactor, HotelAnalytics hotelAnalytics, HotelAnalyticsData hotelAnalyticsData, HotelScreenRouter hotelScreenRouter, RxSchedulers rxSchedulers, SharingInteractor sharingInteractor, StringProvider stringProvider) {
    return new BrowserPresenter(browserComponent, appRouter, buildInfo, browserData, interactor, hotelAnalytics, hotelAnalyticsData, hotelScreenRouter, rxSchedulers, sharingInteractor, stringProvider);
  }
}
