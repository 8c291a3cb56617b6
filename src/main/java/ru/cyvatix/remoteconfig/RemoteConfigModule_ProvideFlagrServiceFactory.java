/*
 * Supplies a FlagrService built by RemoteConfigModule.provideFlagrService from an OkHttpClient,
 * which is taken from its provider on each get() call.
 */
package ru.cyvatix.remoteconfig;

import cyvatix.common.flagr.data.api.FlagrService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemoteConfigModule_ProvideFlagrServiceFactory implements Factory<FlagrService> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteConfigModule_ProvideFlagrServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FlagrService get() {
    return provideFlagrService(okHttpClientProvider.get());
  }

  public static RemoteConfigModule_ProvideFlagrServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteConfigModule_ProvideFlagrServiceFactory(okHttpClientProvider);
  }

  public static FlagrService provideFlagrService(OkHttpClient okHttpClient) {
    // A null service from the module method causes a NullPointerException here. Passing an
    // existing OkHttpClient to this static method skips the provider.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFlagrService(okHttpClient));
  }
}
