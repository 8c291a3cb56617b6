/*
 * Provides the AsDns binding. get() takes an AsRemoteConfigRepository from its provider and passes
 * it, with the held NetworkModule, to the static provideAsDns, which calls the module's instance
 * method and rejects a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.AsDns;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class NetworkModule_ProvideAsDnsFactory implements Factory<AsDns> {
  public final NetworkModule module;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public NetworkModule_ProvideAsDnsFactory(NetworkModule module,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AsDns get() {
    // The remote config repository is resolved on every get(); this factory caches neither it nor
    // the AsDns built from it.
    return provideAsDns(module, remoteConfigRepositoryProvider.get());
  }

  public static NetworkModule_ProvideAsDnsFactory create(NetworkModule module,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new NetworkModule_ProvideAsDnsFactory(module, remoteConfigRepositoryProvider);
  }

  public static AsDns provideAsDns(NetworkModule instance,
      AsRemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAsDns(remoteConfigRepository));
  }
}
