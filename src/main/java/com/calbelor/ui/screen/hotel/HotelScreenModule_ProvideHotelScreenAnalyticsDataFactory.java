/*
 * A Dagger factory for HotelAnalyticsData: get() goes through the static helper, which calls the
 * module's provide method and throws if it returns null.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory implements Factory<HotelAnalyticsData> {
  public final HotelScreenModule module;

  public HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory(HotelScreenModule module) {
    this.module = module;
  }

  @Override
  public HotelAnalyticsData get() {
    return provideHotelScreenAnalyticsData(module);
  }

  public static HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory create(HotelScreenModule module) {
    return new HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory(module);
  }

  /**
   * Each call reaches the module method again, which builds a new HotelAnalyticsData, so this
   * factory does not reuse instances.
   */
  public static HotelAnalyticsData provideHotelScreenAnalyticsData(HotelScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHotelScreenAnalyticsData());
  }
}
