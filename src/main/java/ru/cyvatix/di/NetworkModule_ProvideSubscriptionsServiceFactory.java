/*
 * Supplies SubscriptionsService instances to Dagger. get() pulls an OkHttpClient from the injected
 * provider and hands it, with the stored NetworkModule, to the static provideSubscriptionsService,
 * which calls the module method and rejects a null result. The factory holds no cached instance,
 * so every get() repeats both steps.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.subscriptions.SubscriptionsService;

@SuppressWarnings("unused")
public final class NetworkModule_ProvideSubscriptionsServiceFactory implements Factory<SubscriptionsService> {
  public final NetworkModule module;

  /**
   * This provider is asked once per get(), so each service may receive a different client if the
   * provider does not reuse one.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideSubscriptionsServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SubscriptionsService get() {
    return provideSubscriptionsService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionsServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideSubscriptionsServiceFactory(module, okHttpClientProvider);
  }

  public static SubscriptionsService provideSubscriptionsService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsService(okHttpClient));
  }
}
