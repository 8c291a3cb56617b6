/*
 * Creates VsepokaService for Dagger. get() obtains an OkHttpClient from okHttpClientProvider and
 * passes it, with the stored NetworkModule, to the static provideVsepokaService, which calls the
 * module method and turns a null return into an exception.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.vsepoka.VsepokaService;

@SuppressWarnings("unused")
public final class NetworkModule_ProvideVsepokaServiceFactory implements Factory<VsepokaService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideVsepokaServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VsepokaService get() {
    return provideVsepokaService(module, okHttpClientProvider.get());
  }

  /**
   * create and the constructor do the same thing. Neither calls the module or the provider, so
   * building the factory never triggers client creation.
   */
  public static NetworkModule_ProvideVsepokaServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideVsepokaServiceFactory(module, okHttpClientProvider);
  }

  public static VsepokaService provideVsepokaService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideVsepokaService(okHttpClient));
  }
}
