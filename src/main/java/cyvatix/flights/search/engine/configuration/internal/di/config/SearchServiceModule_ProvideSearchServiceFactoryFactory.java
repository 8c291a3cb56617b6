package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.service.SearchStreamFactory;
import cyvatix.flights.search.engine.service.config.SearchServiceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Builds the SearchStreamFactory from two inputs: the SearchServiceConfig and an OkHttp
 * Interceptor, both resolved through stored providers. get() resolves both and calls the module's
 * provideSearchServiceFactory method, whose name differs from the type it returns. The static
 * method does the same with values the caller passes in. Any null result is rejected before it
 * reaches callers.
 */
public final class SearchServiceModule_ProvideSearchServiceFactoryFactory implements Factory<SearchStreamFactory> {
  public final SearchServiceModule module;

  public final Provider<SearchServiceConfig> serviceConfigProvider;

  /**
   * An OkHttp Interceptor that is passed to the module as the second argument, after the service
   * config.
   */
  public final Provider<Interceptor> monitoringInterceptorProvider;

  public SearchServiceModule_ProvideSearchServiceFactoryFactory(SearchServiceModule module,
      Provider<SearchServiceConfig> serviceConfigProvider,
      Provider<Interceptor> monitoringInterceptorProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
    this.monitoringInterceptorProvider = monitoringInterceptorProvider;
  }

  @Override
  public SearchStreamFactory get() {
    // The config provider is asked first and the interceptor provider second, and both are asked
    // again on every call.
    return provideSearchServiceFactory(module, serviceConfigProvider.get(), monitoringInterceptorProvider.get());
  }

  public static SearchServiceModule_ProvideSearchServiceFactoryFactory create(
      SearchServiceModule module, Provider<SearchServiceConfig> serviceConfigProvider,
      Provider<Interceptor> monitoringInterceptorProvider) {
    return new SearchServiceModule_ProvideSearchServiceFactoryFactory(module, serviceConfigProvider, monitoringInterceptorProvider);
  }

  public static SearchStreamFactory provideSearchServiceFactory(SearchServiceModule instance,
      SearchServiceConfig serviceConfig, Interceptor monitoringInterceptor) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServiceFactory(serviceConfig, monitoringInterceptor));
  }
}
