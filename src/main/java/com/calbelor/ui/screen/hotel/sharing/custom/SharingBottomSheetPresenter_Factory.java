/*
 * A Dagger factory for SharingBottomSheetPresenter that keeps one provider per constructor
 * argument. On each get(), it draws a value from every provider and builds a new presenter; it
 * keeps no instance between calls. create wraps a set of providers in a factory. newInstance
 * builds from plain values and is the one place where the constructor's argument order is written
 * out.
 */
package com.calbelor.ui.screen.hotel.sharing.custom;

import android.app.Application;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.sharing.SharingIntents;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharingBottomSheetPresenter_Factory implements Factory<SharingBottomSheetPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<HotelScreenRouter> routerProvider;

  private final Provider<SharingIntents> intentsProvider;

  private final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  private final Provider<HotelAnalytics> hotelAnalyticsProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Only stores the six providers; none is resolved until get(), so a missing binding shows up
   * only when a presenter is requested.
   */
  public SharingBottomSheetPresenter_Factory(Provider<Application> applicationProvider, Provider<HotelScreenRouter> routerProvider,
      Provider<SharingIntents> intentsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider,
      Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<StringProvider> stringProvider) {
    this.applicationProvider = applicationProvider;
    this.routerProvider = routerProvider;
    this.intentsProvider = intentsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SharingBottomSheetPresenter get() {
    // Every provider is resolved on each call, so every call returns a separate presenter. Reusing
    // one presenter is up to the caller.
    return newInstance(applicationProvider.get(), routerProvider.get(), intentsProvider.get(), hotelAnalyticsDataProvider.get(),
        hotelAnalyticsProvider.get(), stringProvider.get());
  }

  public static SharingBottomSheetPresenter_Factory create(Provider<Application> applicationProvider, Provider<HotelScreenRouter> routerProvider,
      Provider<SharingIntents> intentsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider,
      Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<StringProvider> stringProvider) {
    return new SharingBottomSheetPresenter_Factory(applicationProvider, routerProvider, intentsProvider, hotelAnalyticsDataProvider,
        hotelAnalyticsProvider, stringProvider);
  }

  public static SharingBottomSheetPresenter newInstance(Application application, HotelScreenRouter router, SharingIntents intents,
      HotelAnalyticsData hotelAnalyticsData, HotelAnalytics hotelAnalytics, StringProvider stringProvider) {
    // Argument order matches the presenter's constructor: application, router, intents, analytics
    // data, analytics, strings. A change to that constructor means changing this line, the get()
    // call, create and the constructor of this factory together.
    return new SharingBottomSheetPresenter(application, router, intents, hotelAnalyticsData, hotelAnalytics, stringProvider);
  }
}
