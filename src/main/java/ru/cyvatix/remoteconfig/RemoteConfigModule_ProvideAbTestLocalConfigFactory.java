/*
 * Supplies an AbTestLocalConfig to the dependency graph. On each get() call it takes the
 * Application and AppBuildInfo from their providers and hands them to
 * RemoteConfigModule.provideAbTestLocalConfig.
 */
package ru.cyvatix.remoteconfig;

import android.app.Application;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;

public final class RemoteConfigModule_ProvideAbTestLocalConfigFactory implements Factory<AbTestLocalConfig> {
  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public RemoteConfigModule_ProvideAbTestLocalConfigFactory(Provider<Application> appProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public AbTestLocalConfig get() {
    return provideAbTestLocalConfig(appProvider.get(), buildInfoProvider.get());
  }

  public static RemoteConfigModule_ProvideAbTestLocalConfigFactory create(
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new RemoteConfigModule_ProvideAbTestLocalConfigFactory(appProvider, buildInfoProvider);
  }

  public static AbTestLocalConfig provideAbTestLocalConfig(Application app,
      AppBuildInfo buildInfo) {
    // Throws a NullPointerException if the module method returns null, so get() never hands out a
    // null config. This static form can also be called directly with ready instances, bypassing
    // the providers.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideAbTestLocalConfig(app, buildInfo));
  }
}
