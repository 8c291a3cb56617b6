/*
 * Supplies the AgenciesDataProvider for the results agencies flow by delegating to
 * ResultAgenciesModule. The module receives providers for both the V1 and V2 implementations plus
 * the feature flags repository, and returns a single data provider.
 */
package ru.cyvatix.screen.agencies.dependency;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProviderV1Impl;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProviderV2Impl;

public final class ResultAgenciesModule_ProvideAgenciesDataProviderFactory implements Factory<AgenciesDataProvider> {
  private final ResultAgenciesModule module;

  /**
   * Held as a Provider, so a V1 instance is created only if the module calls get() on it.
   */
  private final Provider<AgenciesDataProviderV1Impl> agenciesDataProviderV1ImplProvider;

  private final Provider<AgenciesDataProviderV2Impl> agenciesDataProviderV2ImplProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public ResultAgenciesModule_ProvideAgenciesDataProviderFactory(ResultAgenciesModule module,
      Provider<AgenciesDataProviderV1Impl> agenciesDataProviderV1ImplProvider,
      Provider<AgenciesDataProviderV2Impl> agenciesDataProviderV2ImplProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.agenciesDataProviderV1ImplProvider = agenciesDataProviderV1ImplProvider;
    this.agenciesDataProviderV2ImplProvider = agenciesDataProviderV2ImplProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public AgenciesDataProvider get() {
    // The two implementation providers are passed unresolved, which leaves it to the module to
    // decide which of them to call; only the feature flags repository is fetched here, once per
    // get().
    return provideAgenciesDataProvider(module, agenciesDataProviderV1ImplProvider, agenciesDataProviderV2ImplProvider, featureFlagsRepositoryProvider.get());
  }

  public static AgenciesDataProvider provideAgenciesDataProvider(ResultAgenciesModule instance,
      Provider<AgenciesDataProviderV1Impl> agenciesDataProviderV1ImplProvider,
      Provider<AgenciesDataProviderV2Impl> agenciesDataProviderV2ImplProvider,
      FeatureFlagsRepository featureFlagsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null data provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAgenciesDataProvider(agenciesDataProviderV1ImplProvider, agenciesDataProviderV2ImplProvider, featureFlagsRepository));
  }
}
