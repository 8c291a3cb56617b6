/*
 * Dagger factory that supplies DevSettings. It resolves the Application and the AppBuildInfo from
 * their providers and passes both to provideDevSettings on the held AppModule. A null result is
 * rejected.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;

public final class AppModule_ProvideDevSettingsFactory implements Factory<DevSettings> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideDevSettingsFactory(AppModule module, Provider<Application> appProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * The Application is fetched before the AppBuildInfo because Java evaluates arguments left to
   * right. The module is called anew on each call.
   */
  @Override
  public DevSettings get() {
    return provideDevSettings(module, appProvider.get(), buildInfoProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static AppModule_ProvideDevSettingsFactory create(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideDevSettingsFactory(module, appProvider, buildInfoProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static DevSettings provideDevSettings(AppModule instance, Application app,
      AppBuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettings(app, buildInfo));
  }
}
