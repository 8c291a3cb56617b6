/*
 * Yields the RemoteConfig bound by RemoteConfigModule.provideFirebaseRemoteConfig, whose only
 * input is AppBuildInfo, fetched from its provider on each get() call.
 */
package ru.cyvatix.remoteconfig;

import cyvatix.common.remoteconfig.RemoteConfig;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<RemoteConfig> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(
      Provider<AppBuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideFirebaseRemoteConfig(buildInfoProvider.get());
  }

  public static RemoteConfigModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<AppBuildInfo> buildInfoProvider) {
    return new RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(buildInfoProvider);
  }

  public static RemoteConfig provideFirebaseRemoteConfig(AppBuildInfo buildInfo) {
    // Rejects a null result from the module method with a NullPointerException. A caller that
    // already holds an AppBuildInfo can call this static method without going through a provider.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFirebaseRemoteConfig(buildInfo));
  }
}
