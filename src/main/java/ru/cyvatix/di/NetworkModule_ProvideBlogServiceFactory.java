/*
 * Provides BlogService by passing an OkHttpClient from okHttpClientProvider to the NetworkModule
 * instance method; the static helper guards against a null return.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.blog.BlogService;

public final class NetworkModule_ProvideBlogServiceFactory implements Factory<BlogService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBlogServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BlogService get() {
    return provideBlogService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBlogServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBlogServiceFactory(module, okHttpClientProvider);
  }

  /**
   * Callable without a factory instance when both the module and the client are at hand; a null
   * module gives a NullPointerException before the null check.
   */
  public static BlogService provideBlogService(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlogService(okHttpClient));
  }
}
