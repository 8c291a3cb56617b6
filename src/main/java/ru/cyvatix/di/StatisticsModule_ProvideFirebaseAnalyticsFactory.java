/*
 * Provides FirebaseAnalytics for Dagger. On each get(), it takes the Android Application from
 * appProvider and passes it to StatisticsModule.provideFirebaseAnalytics. The static helper wraps
 * that call in a null check, so a missing instance fails at injection instead of at first use.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class StatisticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final StatisticsModule module;

  /**
   * This provider is only read inside get(), so the Application need not be resolvable when the
   * factory is created.
   */
  public final Provider<Application> appProvider;

  public StatisticsModule_ProvideFirebaseAnalyticsFactory(StatisticsModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, appProvider.get());
  }

  public static StatisticsModule_ProvideFirebaseAnalyticsFactory create(StatisticsModule module,
      Provider<Application> appProvider) {
    return new StatisticsModule_ProvideFirebaseAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(StatisticsModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(app));
  }
}
