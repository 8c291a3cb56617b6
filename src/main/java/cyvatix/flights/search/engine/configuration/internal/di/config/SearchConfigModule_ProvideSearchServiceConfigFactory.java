/*
 * Supplies the SearchServiceConfig by resolving a SearchServiceConfigFactory and passing it to
 * SearchConfigModule.provideSearchServiceConfig. The factory shares its module type with the
 * SearchConfig factory but resolves a different factory type. get() resolves lazily through the
 * provider, while the static method is for callers that already hold the factory.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.configuration.config.SearchServiceConfigFactory;
import cyvatix.flights.search.engine.service.config.SearchServiceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchConfigModule_ProvideSearchServiceConfigFactory implements Factory<SearchServiceConfig> {
  public final SearchConfigModule module;

  public final Provider<SearchServiceConfigFactory> factoryProvider;

  public SearchConfigModule_ProvideSearchServiceConfigFactory(SearchConfigModule module,
      Provider<SearchServiceConfigFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchServiceConfig get() {
    // Each call resolves the factory again and reruns the module method, because no result is
    // kept.
    return provideSearchServiceConfig(module, factoryProvider.get());
  }

  public static SearchConfigModule_ProvideSearchServiceConfigFactory create(
      SearchConfigModule module, Provider<SearchServiceConfigFactory> factoryProvider) {
    return new SearchConfigModule_ProvideSearchServiceConfigFactory(module, factoryProvider);
  }

  public static SearchServiceConfig provideSearchServiceConfig(SearchConfigModule instance,
      SearchServiceConfigFactory factory) {
    // A null from the module surfaces here as a NullPointerException from Dagger rather than being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServiceConfig(factory));
  }
}
