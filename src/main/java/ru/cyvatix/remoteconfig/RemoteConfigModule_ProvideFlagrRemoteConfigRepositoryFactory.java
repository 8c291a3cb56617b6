/*
 * Wraps a RemoteConfig and a RemoteConfigLogger into an AsRemoteConfigRepository via
 * RemoteConfigModule.provideFlagrRemoteConfigRepository. The RemoteConfig comes from whatever
 * binding feeds remoteConfigProvider, and this factory does not choose between config sources
 * itself.
 */
package ru.cyvatix.remoteconfig;

import cyvatix.common.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.core.remoteconfig.RemoteConfigLogger;

public final class RemoteConfigModule_ProvideFlagrRemoteConfigRepositoryFactory implements Factory<AsRemoteConfigRepository> {
  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<RemoteConfigLogger> loggerProvider;

  public RemoteConfigModule_ProvideFlagrRemoteConfigRepositoryFactory(
      Provider<RemoteConfig> remoteConfigProvider, Provider<RemoteConfigLogger> loggerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AsRemoteConfigRepository get() {
    // Both providers are called on every get(), the remote config first and then the logger; no
    // result is cached here.
    return provideFlagrRemoteConfigRepository(remoteConfigProvider.get(), loggerProvider.get());
  }

  public static RemoteConfigModule_ProvideFlagrRemoteConfigRepositoryFactory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<RemoteConfigLogger> loggerProvider) {
    return new RemoteConfigModule_ProvideFlagrRemoteConfigRepositoryFactory(remoteConfigProvider, loggerProvider);
  }

  public static AsRemoteConfigRepository provideFlagrRemoteConfigRepository(
      RemoteConfig remoteConfig, RemoteConfigLogger logger) {
    // A null from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFlagrRemoteConfigRepository(remoteConfig, logger));
  }
}
