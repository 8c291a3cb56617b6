/*
 * Supplies the SearchConfig by resolving a SearchConfigFactory and passing it to
 * SearchConfigModule.provideSearchConfig. get() resolves the factory from the stored provider on
 * each call, while the static method takes one the caller already has. Either way, a null return
 * from the module is turned into an exception instead of being handed out.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.config.SearchConfig;
import cyvatix.flights.search.engine.configuration.internal.SearchConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchConfigModule_ProvideSearchConfigFactory implements Factory<SearchConfig> {
  public final SearchConfigModule module;

  public final Provider<SearchConfigFactory> factoryProvider;

  public SearchConfigModule_ProvideSearchConfigFactory(SearchConfigModule module,
      Provider<SearchConfigFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchConfig get() {
    // Nothing is cached here, so each call resolves the factory and asks the module again.
    return provideSearchConfig(module, factoryProvider.get());
  }

  public static SearchConfigModule_ProvideSearchConfigFactory create(SearchConfigModule module,
      Provider<SearchConfigFactory> factoryProvider) {
    return new SearchConfigModule_ProvideSearchConfigFactory(module, factoryProvider);
  }

  public static SearchConfig provideSearchConfig(SearchConfigModule instance,
      SearchConfigFactory factory) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchConfig(factory));
  }
}
