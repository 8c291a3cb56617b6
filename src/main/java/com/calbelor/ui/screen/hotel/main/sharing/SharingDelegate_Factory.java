/*
 * Supplies SharingDelegate objects for Dagger's graph. It keeps one Provider for each of the five
 * constructor arguments. get() draws a value from each of them and hands them, in the
 * constructor's order, to newInstance, which is the only place the constructor is called. create
 * builds the factory from the same providers its constructor takes.
 */
package com.calbelor.ui.screen.hotel.main.sharing;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingDelegate_Factory implements Factory<SharingDelegate> {
  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  /**
   * Of the five, the router is the one the delegate keeps, and it is what opens the sharing sheet.
   */
  public final Provider<HotelScreenRouter> routerProvider;

  public SharingDelegate_Factory(Provider<RxSchedulers> rxSchedulersProvider, Provider<BuildInfo> buildInfoProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelScreenRouter> routerProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SharingDelegate get() {
    // A new delegate is made on every call, so its sharing state is not carried from one instance
    // to another. Each provider is asked again every time.
    return newInstance(rxSchedulersProvider.get(), buildInfoProvider.get(), hotelAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), routerProvider.get());
  }

  public static SharingDelegate_Factory create(Provider<RxSchedulers> rxSchedulersProvider, Provider<BuildInfo> buildInfoProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelScreenRouter> routerProvider) {
    return new SharingDelegate_Factory(rxSchedulersProvider, buildInfoProvider, hotelAnalyticsProvider, hotelAnalyticsDataProvider, routerProvider);
  }

  public static SharingDelegate newInstance(RxSchedulers rxSchedulers, BuildInfo buildInfo, HotelAnalytics hotelAnalytics, HotelAnalyticsData hotelAnalyticsData, HotelScreenRouter router) {
    return new SharingDelegate(rxSchedulers, buildInfo, hotelAnalytics, hotelAnalyticsData, router);
  }
}
