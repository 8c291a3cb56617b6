/*
 * Supplies the SearchParamsRepository binding for Dagger. It hands
 * SearchModule.provideSearchParamsRepository both concrete implementations, V1 and V2, together
 * with a FeatureFlagsRepository. get() resolves the three providers in argument order (V1, then
 * V2, then flags), and the static helper calls the module and rejects a null result. Both
 * implementations are obtained before the module runs, so each get() constructs or fetches both,
 * whatever the module ends up returning.
 */
package ru.cyvatix.di;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl;
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl;

@SuppressWarnings("unused")
public final class SearchModule_ProvideSearchParamsRepositoryFactory implements Factory<SearchParamsRepository> {
  public final SearchModule module;

  public final Provider<SearchParamsRepositoryV1Impl> v1ImplProvider;

  public final Provider<SearchParamsRepositoryV2Impl> v2ImplProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public SearchModule_ProvideSearchParamsRepositoryFactory(SearchModule module,
      Provider<SearchParamsRepositoryV1Impl> v1ImplProvider,
      Provider<SearchParamsRepositoryV2Impl> v2ImplProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.v1ImplProvider = v1ImplProvider;
    this.v2ImplProvider = v2ImplProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public SearchParamsRepository get() {
    // An exception thrown while building either implementation surfaces here, since all three
    // providers are called before the module method.
    return provideSearchParamsRepository(module, v1ImplProvider.get(), v2ImplProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static SearchModule_ProvideSearchParamsRepositoryFactory create(SearchModule module,
      Provider<SearchParamsRepositoryV1Impl> v1ImplProvider,
      Provider<SearchParamsRepositoryV2Impl> v2ImplProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new SearchModule_ProvideSearchParamsRepositoryFactory(module, v1ImplProvider, v2ImplProvider, featureFlagsRepositoryProvider);
  }

  /**
   * A caller holding ready instances can skip the providers; all four arguments are passed
   * unchanged to the module.
   */
  public static SearchParamsRepository provideSearchParamsRepository(SearchModule instance,
      SearchParamsRepositoryV1Impl v1Impl, SearchParamsRepositoryV2Impl v2Impl,
      FeatureFlagsRepository featureFlagsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchParamsRepository(v1Impl, v2Impl, featureFlagsRepository));
  }
}
