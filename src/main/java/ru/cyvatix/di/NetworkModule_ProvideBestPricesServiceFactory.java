/*
 * Supplies BestPricesService built by NetworkModule from a finished OkHttpClient. get() resolves
 * the client on each call and routes it through the static provideBestPricesService, which throws
 * NullPointerException when the module returns null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.bestprices.BestPricesService;

public final class NetworkModule_ProvideBestPricesServiceFactory implements Factory<BestPricesService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBestPricesServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BestPricesService get() {
    // No result is kept here, so scope and reuse of the service are decided by the component, not
    // by this factory.
    return provideBestPricesService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBestPricesServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBestPricesServiceFactory(module, okHttpClientProvider);
  }

  public static BestPricesService provideBestPricesService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideBestPricesService(okHttpClient));
  }
}
