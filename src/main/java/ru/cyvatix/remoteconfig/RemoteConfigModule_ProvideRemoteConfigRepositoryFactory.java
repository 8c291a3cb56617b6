/*
 * Supplies an AsRemoteConfigRepository built by RemoteConfigModule.provideRemoteConfigRepository
 * from a RemoteConfig and a RemoteConfigLogger. It has the same inputs and output type as the
 * Flagr remote config repository factory and differs only in which module method it calls.
 */
package ru.cyvatix.remoteconfig;

import cyvatix.common.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.core.remoteconfig.RemoteConfigLogger;

public final class RemoteConfigModule_ProvideRemoteConfigRepositoryFactory implements Factory<AsRemoteConfigRepository> {
  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<RemoteConfigLogger> loggerProvider;

  public RemoteConfigModule_ProvideRemoteConfigRepositoryFactory(
      Provider<RemoteConfig> remoteConfigProvider, Provider<RemoteConfigLogger> loggerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AsRemoteConfigRepository get() {
    // The remote config is resolved before the logger. Nothing is cached, so each get() runs the
    // module method again.
    return provideRemoteConfigRepository(remoteConfigProvider.get(), loggerProvider.get());
  }

  public static RemoteConfigModule_ProvideRemoteConfigRepositoryFactory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<RemoteConfigLogger> loggerProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigRepositoryFactory(remoteConfigProvider, loggerProvider);
  }

  public static AsRemoteConfigRepository provideRemoteConfigRepository(RemoteConfig remoteConfig,
      RemoteConfigLogger logger) {
    // A null result from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideRemoteConfigRepository(remoteConfig, logger));
  }
}
