/*
 * Produces an OkHttpClient.Builder for authenticated calls. get() resolves a base builder, the
 * JwtHeaderInterceptor and a plain Interceptor named for unauthorized handling. It hands all three
 * to the module's provideAuthOkHttpClientBuilder through the static helper, which throws
 * NullPointerException if the module returns null. The result has the type
 * NetworkModule_ProvideAuthOkHttpClientFactory takes as input to build a client.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.cyvatix.api.JwtHeaderInterceptor;

public final class NetworkModule_ProvideAuthOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  /**
   * This provider supplies the same type this factory produces, so the component must tell the two
   * bindings apart, for example by qualifier; otherwise the binding would depend on itself.
   */
  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider;

  /**
   * Typed only as okhttp3.Interceptor, so any interceptor bound to this key is accepted; nothing
   * here checks what it does.
   */
  public final Provider<Interceptor> unauthorizedInterceptorProvider;

  public NetworkModule_ProvideAuthOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider,
      Provider<Interceptor> unauthorizedInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.jwtHeaderInterceptorProvider = jwtHeaderInterceptorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The three providers are resolved left to right, base builder first, and all three are asked
    // again on each call.
    return provideAuthOkHttpClientBuilder(module, builderProvider.get(), jwtHeaderInterceptorProvider.get(), unauthorizedInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider,
      Provider<Interceptor> unauthorizedInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientBuilderFactory(module, builderProvider, jwtHeaderInterceptorProvider, unauthorizedInterceptorProvider);
  }

  public static OkHttpClient.Builder provideAuthOkHttpClientBuilder(NetworkModule instance,
      OkHttpClient.Builder builder, JwtHeaderInterceptor jwtHeaderInterceptor,
      Interceptor unauthorizedInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClientBuilder(builder, jwtHeaderInterceptor, unauthorizedInterceptor));
  }
}
