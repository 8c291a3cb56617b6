/*
 * Yields WeekendsService instances for Dagger from the stored NetworkModule and an OkHttpClient
 * drawn from exploreOkHttpClientProvider. get() fetches the client, then the static
 * provideWeekendsService calls the module method and throws if it returns null. Nothing is cached,
 * so each get() means one client lookup and one module call.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.weekends.WeekendsService;

@SuppressWarnings("unused")
public final class NetworkModule_ProvideWeekendsServiceFactory implements Factory<WeekendsService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> exploreOkHttpClientProvider;

  public NetworkModule_ProvideWeekendsServiceFactory(NetworkModule module,
      Provider<OkHttpClient> exploreOkHttpClientProvider) {
    this.module = module;
    this.exploreOkHttpClientProvider = exploreOkHttpClientProvider;
  }

  @Override
  public WeekendsService get() {
    return provideWeekendsService(module, exploreOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideWeekendsServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> exploreOkHttpClientProvider) {
    return new NetworkModule_ProvideWeekendsServiceFactory(module, exploreOkHttpClientProvider);
  }

  /**
   * This method can be used directly with a ready client. It still routes through the module
   * instance, which must not be null.
   */
  public static WeekendsService provideWeekendsService(NetworkModule instance,
      OkHttpClient exploreOkHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeekendsService(exploreOkHttpClient));
  }
}
