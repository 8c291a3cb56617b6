/*
 * Creates the AuthService from an ApiPathProvider and an OkHttpClient.Builder by calling the held
 * NetworkModule instance. get() resolves the path provider first, then the builder, and the static
 * helper throws NullPointerException if the module yields null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.authorization.AuthService;

public final class NetworkModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  public final NetworkModule module;

  public final Provider<ApiPathProvider> apiPathProvider;

  /**
   * Receives a mutable builder rather than a finished client, so the module method gets it before
   * any client is built; whichever builder the component binds here sets the starting
   * configuration.
   */
  public final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideAuthServiceFactory(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.apiPathProvider = apiPathProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(module, apiPathProvider.get(), builderProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(module, apiPathProvider, builderProvider);
  }

  public static AuthService provideAuthService(NetworkModule instance,
      ApiPathProvider apiPathProvider, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(apiPathProvider, builder));
  }
}
