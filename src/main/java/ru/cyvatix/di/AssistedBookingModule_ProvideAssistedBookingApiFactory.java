/*
 * Supplies the assisted-booking API to the dependency graph. It takes an HTTP client, the host
 * configuration and a search host interceptor from their providers and passes them to
 * AssistedBookingModule.provideAssistedBookingApi. The instance get() path and the static create
 * and provide helpers share that one construction route, so a caller can hold a factory or call
 * the static method with values it has already resolved.
 */
package ru.cyvatix.di;

import cyvatix.common.devsettings.host.interceptors.SearchHostInterceptor;
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.HostsConfig;

public final class AssistedBookingModule_ProvideAssistedBookingApiFactory implements Factory<AssistedBookingApi> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<HostsConfig> hostsConfigProvider;

  public final Provider<SearchHostInterceptor> hostInterceptorProvider;

  public AssistedBookingModule_ProvideAssistedBookingApiFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<HostsConfig> hostsConfigProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.hostsConfigProvider = hostsConfigProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public AssistedBookingApi get() {
    // Nothing is cached here: each get() asks all three providers for a value and calls the module
    // method again, so any sharing of the result comes from how those providers behave.
    return provideAssistedBookingApi(clientProvider.get(), hostsConfigProvider.get(), hostInterceptorProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingApiFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<HostsConfig> hostsConfigProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingApiFactory(clientProvider, hostsConfigProvider, hostInterceptorProvider);
  }

  public static AssistedBookingApi provideAssistedBookingApi(OkHttpClient client, HostsConfig hostsConfig,
      SearchHostInterceptor hostInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.provideAssistedBookingApi(client, hostsConfig, hostInterceptor));
  }
}
