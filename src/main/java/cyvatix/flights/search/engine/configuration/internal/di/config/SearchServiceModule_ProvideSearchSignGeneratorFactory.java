/*
 * Supplies the UniqueStringGenerator straight from SearchServiceModule.provideSearchSignGenerator,
 * which takes no dependencies. As a result, the factory holds only the module, and both get() and
 * the static method reduce to one null-checked call.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.UniqueStringGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchServiceModule_ProvideSearchSignGeneratorFactory implements Factory<UniqueStringGenerator> {
  public final SearchServiceModule module;

  public SearchServiceModule_ProvideSearchSignGeneratorFactory(SearchServiceModule module) {
    this.module = module;
  }

  @Override
  public UniqueStringGenerator get() {
    return provideSearchSignGenerator(module);
  }

  public static SearchServiceModule_ProvideSearchSignGeneratorFactory create(
      SearchServiceModule module) {
    return new SearchServiceModule_ProvideSearchSignGeneratorFactory(module);
  }

  public static UniqueStringGenerator provideSearchSignGenerator(SearchServiceModule instance) {
    // Each invocation asks the module again, and a null return raises an exception instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSignGenerator());
  }
}
