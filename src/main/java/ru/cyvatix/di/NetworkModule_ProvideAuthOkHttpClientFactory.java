/*
 * Turns an OkHttpClient.Builder into an OkHttpClient via NetworkModule.provideAuthOkHttpClient.
 * get() fetches the builder from its provider each time, and the static helper rejects a null
 * client.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideAuthOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory keeps no instance, so calling get() twice asks the module twice; whether that
    // yields one client or two depends on the module and on how the component scopes this binding.
    return provideAuthOkHttpClient(module, builderProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClient(builder));
  }
}
