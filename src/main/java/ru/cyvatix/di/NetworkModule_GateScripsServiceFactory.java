/*
 * Provides the GateScriptsService by asking the held NetworkModule instance, not a static module
 * method, to build it from an OkHttpClient.Builder and DevSettings. get() resolves both providers
 * on each call and routes them through the static gateScripsService, which rejects a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.scripts.GateScriptsService;
import ru.cyvatix.preferences.DevSettings;

public final class NetworkModule_GateScripsServiceFactory implements Factory<GateScriptsService> {
  /**
   * Kept because gateScripsService is an instance method of the module; if this is null, get()
   * fails with NullPointerException at the module call, before any null check on the result.
   */
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public NetworkModule_GateScripsServiceFactory(
      NetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public GateScriptsService get() {
    return gateScripsService(module, clientBuilderProvider.get(), devSettingsProvider.get());
  }

  public static NetworkModule_GateScripsServiceFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DevSettings> devSettingsProvider) {
    return new NetworkModule_GateScripsServiceFactory(module, clientBuilderProvider, devSettingsProvider);
  }

  /**
   * The builder and settings are passed straight through in that order; the only work added here
   * is the non-null check on the returned service.
   */
  public static GateScriptsService gateScripsService(NetworkModule instance, OkHttpClient.Builder clientBuilder,
      DevSettings devSettings) {
    return Preconditions.checkNotNullFromProvides(instance.gateScripsService(clientBuilder, devSettings));
  }
}
