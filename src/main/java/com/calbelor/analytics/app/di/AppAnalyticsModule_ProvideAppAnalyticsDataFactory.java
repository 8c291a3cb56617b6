/*
 * Lets the component reach AppAnalyticsModule.provideAppAnalyticsData through Dagger's Factory
 * interface, holding the module instance it was created with.
 */
package com.calbelor.analytics.app.di;

import com.calbelor.analytics.app.AppAnalyticsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new AppAnalyticsData on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class AppAnalyticsModule_ProvideAppAnalyticsDataFactory implements Factory<AppAnalyticsData> {
  public final AppAnalyticsModule module;

  public AppAnalyticsModule_ProvideAppAnalyticsDataFactory(AppAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AppAnalyticsData get() {
    return provideAppAnalyticsData(module);
  }

  public static AppAnalyticsModule_ProvideAppAnalyticsDataFactory create(AppAnalyticsModule module) {
    return new AppAnalyticsModule_ProvideAppAnalyticsDataFactory(module);
  }

  /**
   * Both get() and direct callers pass through here, so a null from the module method throws
   * instead of entering the graph.
   */
  public static AppAnalyticsData provideAppAnalyticsData(AppAnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppAnalyticsData());
  }
}
