/*
 * Supplies IsCitizenshipAvailableUseCase instances: create wraps a FeatureFlagsRepository
 * provider, and each get asks it for a repository and builds a new use case through newInstance,
 * which calls the constructor directly.
 */
package cyvatix.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a IsCitizenshipAvailableUseCase on every get().
 */
public final class IsCitizenshipAvailableUseCase_Factory implements Factory<IsCitizenshipAvailableUseCase> {
  public final Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public IsCitizenshipAvailableUseCase_Factory(Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public IsCitizenshipAvailableUseCase get() {
    // A new use case on every call, each with the repository the provider returns at that moment.
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static IsCitizenshipAvailableUseCase_Factory create(Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new IsCitizenshipAvailableUseCase_Factory(featureFlagsRepositoryProvider);
  }

  public static IsCitizenshipAvailableUseCase newInstance(com.ixdelia.core.featureflags.FeatureFlagsRepository featureFlagsRepository) {
    return new IsCitizenshipAvailableUseCase(featureFlagsRepository);
  }
}
