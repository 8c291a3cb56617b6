/*
 * Dagger factory that supplies a FeatureFlagsDefaultValueStorage. It passes the Application from
 * its provider to provideFeatureFlagsDefaultValueStorage on the held AppModule. A null result is
 * rejected.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeatureFlagsDefaultValueStorageFactory implements Factory<FeatureFlagsDefaultValueStorage> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public AppModule_ProvideFeatureFlagsDefaultValueStorageFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Fetches the Application and calls the module again on each call, so this class keeps no
   * storage instance.
   */
  @Override
  public FeatureFlagsDefaultValueStorage get() {
    return provideFeatureFlagsDefaultValueStorage(module, appProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() runs.
   */
  public static AppModule_ProvideFeatureFlagsDefaultValueStorageFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideFeatureFlagsDefaultValueStorageFactory(module, appProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static FeatureFlagsDefaultValueStorage provideFeatureFlagsDefaultValueStorage(
      AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsDefaultValueStorage(app));
  }
}
