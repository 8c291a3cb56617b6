/*
 * Builds TabExploreService for Dagger from the stored NetworkModule and an OkHttpClient drawn from
 * exploreOkHttpClientProvider. get() fetches the client and delegates to the static
 * provideTabExploreService, which throws if the module returns null. No instance is cached here,
 * so repeated get() calls produce repeated module calls.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.tab.TabExploreService;

@SuppressWarnings("unused")
public final class NetworkModule_ProvideTabExploreServiceFactory implements Factory<TabExploreService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> exploreOkHttpClientProvider;

  public NetworkModule_ProvideTabExploreServiceFactory(NetworkModule module,
      Provider<OkHttpClient> exploreOkHttpClientProvider) {
    this.module = module;
    this.exploreOkHttpClientProvider = exploreOkHttpClientProvider;
  }

  @Override
  public TabExploreService get() {
    return provideTabExploreService(module, exploreOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideTabExploreServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> exploreOkHttpClientProvider) {
    return new NetworkModule_ProvideTabExploreServiceFactory(module, exploreOkHttpClientProvider);
  }

  public static TabExploreService provideTabExploreService(NetworkModule instance,
      OkHttpClient exploreOkHttpClient) {
    // checkNotNullFromProvides turns a null from the module method into an exception instead of
    // passing it on to the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTabExploreService(exploreOkHttpClient));
  }
}
