/*
 * Builds the OkHttpClient used for assisted booking. It takes an error interceptor, two lists of
 * shared interceptors and a DNS resolver from providers and hands them to
 * AssistedBookingModule.provideAssistedOkHttpClient. get() resolves all four providers on every
 * call. create and the static provide method let a caller either keep a factory or build the
 * client directly from values it already has.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.cyvatix.api.AsDns;

public final class AssistedBookingModule_ProvideAssistedOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> errorInterceptorProvider;

  public final Provider<List<Interceptor>> commonInterceptorsProvider;

  /**
   * This has the same type as commonInterceptorsProvider, and only argument position keeps the
   * plain and network interceptor lists apart. Swapping them in the constructor or in create would
   * still compile but put each list in the other's slot.
   */
  public final Provider<List<Interceptor>> commonNetworkInterceptorsProvider;

  public final Provider<AsDns> dnsProvider;

  public AssistedBookingModule_ProvideAssistedOkHttpClientFactory(
      Provider<Interceptor> errorInterceptorProvider,
      Provider<List<Interceptor>> commonInterceptorsProvider,
      Provider<List<Interceptor>> commonNetworkInterceptorsProvider,
      Provider<AsDns> dnsProvider) {
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.commonInterceptorsProvider = commonInterceptorsProvider;
    this.commonNetworkInterceptorsProvider = commonNetworkInterceptorsProvider;
    this.dnsProvider = dnsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAssistedOkHttpClient(errorInterceptorProvider.get(), commonInterceptorsProvider.get(), commonNetworkInterceptorsProvider.get(), dnsProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedOkHttpClientFactory create(
      Provider<Interceptor> errorInterceptorProvider,
      Provider<List<Interceptor>> commonInterceptorsProvider,
      Provider<List<Interceptor>> commonNetworkInterceptorsProvider,
      Provider<AsDns> dnsProvider) {
    return new AssistedBookingModule_ProvideAssistedOkHttpClientFactory(errorInterceptorProvider, commonInterceptorsProvider, commonNetworkInterceptorsProvider, dnsProvider);
  }

  public static OkHttpClient provideAssistedOkHttpClient(Interceptor errorInterceptor,
      List<Interceptor> interceptors, List<Interceptor> commonNetworkInterceptors, AsDns dns) {
    // The interceptor lists are passed through as received, and a null client from the module
    // throws here rather than reaching the graph.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.provideAssistedOkHttpClient(errorInterceptor, interceptors, commonNetworkInterceptors, dns));
  }
}
