/*
 * Yields a BuyReviewApi.Service built by NetworkModule.provideAfterBuyService from a finished
 * OkHttpClient. get() fetches the client from clientProvider, and the static helper rejects a null
 * service.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.buyreview.BuyReviewApi;

public final class NetworkModule_ProvideAfterBuyServiceFactory implements Factory<BuyReviewApi.Service> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideAfterBuyServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BuyReviewApi.Service get() {
    return provideAfterBuyService(module, clientProvider.get());
  }

  public static NetworkModule_ProvideAfterBuyServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideAfterBuyServiceFactory(module, clientProvider);
  }

  /**
   * Static entry point taking the module and client directly; checkNotNullFromProvides throws
   * NullPointerException when provideAfterBuyService returns null.
   */
  public static BuyReviewApi.Service provideAfterBuyService(NetworkModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideAfterBuyService(client));
  }
}
