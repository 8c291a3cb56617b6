/*
 * Builds BookingsService from an ApiPathProvider and a ready OkHttpClient through the
 * NetworkModule instance. get() resolves the path provider before the client, and the static
 * helper throws NullPointerException if the module yields null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.bookings.BookingsService;

public final class NetworkModule_ProvideBookingsServiceFactory implements Factory<BookingsService> {
  public final NetworkModule module;

  public final Provider<ApiPathProvider> apiPathProvider;

  /**
   * Takes a built OkHttpClient, whereas NetworkModule_ProvideAuthServiceFactory takes an
   * OkHttpClient.Builder alongside the same ApiPathProvider.
   */
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideBookingsServiceFactory(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.apiPathProvider = apiPathProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BookingsService get() {
    return provideBookingsService(module, apiPathProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideBookingsServiceFactory create(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideBookingsServiceFactory(module, apiPathProvider, clientProvider);
  }

  public static BookingsService provideBookingsService(NetworkModule instance,
      ApiPathProvider apiPathProvider, OkHttpClient client) {
    // Both arguments reach the module unchanged; the only check added here is the non-null check
    // on the returned service.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingsService(apiPathProvider, client));
  }
}
