/*
 * Dagger factory that supplies AppPreferences. It resolves the Application and the AppBuildInfo
 * from their providers and passes both to provideAppPreferences on the held AppModule. A null
 * result is rejected.
 */
package ru.cyvatix.di;

import android.app.Application;

import cyvatix.common.preferences.AppPreferences;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module, Provider<Application> appProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Application is fetched before the AppBuildInfo.
   * Both are fetched again on every call.
   */
  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, appProvider.get(), buildInfoProvider.get());
  }

  /**
   * Keeps the providers unresolved until get() runs.
   */
  public static AppModule_ProvideAppPreferencesFactory create(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, appProvider, buildInfoProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AppPreferences provideAppPreferences(AppModule instance, Application app,
      AppBuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(app, buildInfo));
  }
}
