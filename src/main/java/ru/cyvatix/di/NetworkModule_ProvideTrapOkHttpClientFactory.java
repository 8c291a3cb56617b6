/*
 * Produces an OkHttpClient for Dagger by combining an OkHttpClient.Builder and DevSettings through
 * NetworkModule.provideTrapOkHttpClient. Because Java evaluates arguments left to right, get()
 * resolves the builder provider first and the DevSettings provider second. The static method then
 * calls the module and fails on a null client.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.preferences.DevSettings;

@SuppressWarnings("unused")
public final class NetworkModule_ProvideTrapOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public NetworkModule_ProvideTrapOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<DevSettings> devSettingsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideTrapOkHttpClient(module, builderProvider.get(), devSettingsProvider.get());
  }

  public static NetworkModule_ProvideTrapOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<DevSettings> devSettingsProvider) {
    return new NetworkModule_ProvideTrapOkHttpClientFactory(module, builderProvider, devSettingsProvider);
  }

  /**
   * This method is static, so a caller that already holds a builder and settings can get the
   * client without going through providers. The module instance must be non-null, or the call
   * throws NullPointerException.
   */
  public static OkHttpClient provideTrapOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder builder, DevSettings devSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrapOkHttpClient(builder, devSettings));
  }
}
