/*
 * Supplies a UrlShortener for Dagger, built by NetworkModule from AppBuildInfo and an
 * OkHttpClient. Following Java's left-to-right argument order, get() resolves appBuildInfoProvider
 * before clientProvider. It forwards both to the static provideUrlShortener, which invokes the
 * module method and throws if it yields null.
 */
package ru.cyvatix.di;

import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unused")
public final class NetworkModule_ProvideUrlShortenerFactory implements Factory<UrlShortener> {
  public final NetworkModule module;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * The client is taken on each get() call and handed straight to the module; the factory does not
   * hold on to it.
   */
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideUrlShortenerFactory(NetworkModule module,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UrlShortener get() {
    return provideUrlShortener(module, appBuildInfoProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideUrlShortenerFactory create(NetworkModule module,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideUrlShortenerFactory(module, appBuildInfoProvider, clientProvider);
  }

  public static UrlShortener provideUrlShortener(NetworkModule instance,
      AppBuildInfo appBuildInfo, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlShortener(appBuildInfo, client));
  }
}
