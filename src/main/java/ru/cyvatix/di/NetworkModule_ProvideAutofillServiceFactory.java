/*
 * Provides AutofillApi.Service from a single Interceptor, taken from loggingInterceptorProvider,
 * through the NetworkModule's provideAutofillService. The static helper rejects a null service.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.api.autofill.AutofillApi;

public final class NetworkModule_ProvideAutofillServiceFactory implements Factory<AutofillApi.Service> {
  public final NetworkModule module;

  /**
   * The only injected dependency. Its type is bare Interceptor, so only the name marks it as the
   * logging one, and the component decides which interceptor actually arrives.
   */
  public final Provider<Interceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideAutofillServiceFactory(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public AutofillApi.Service get() {
    return provideAutofillService(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAutofillServiceFactory create(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideAutofillServiceFactory(module, loggingInterceptorProvider);
  }

  public static AutofillApi.Service provideAutofillService(NetworkModule instance,
      Interceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutofillService(loggingInterceptor));
  }
}
