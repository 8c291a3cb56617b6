/*
 * Supplies IsFindTicketAlgorithmAvailableUseCase instances from two providers, one for feature
 * flags and one for the locale. create stores both. Each get asks both providers and builds a new
 * use case through newInstance, which calls the constructor directly and also serves callers that
 * already hold both repositories.
 */
package cyvatix.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a IsFindTicketAlgorithmAvailableUseCase on every get().
 */
public final class IsFindTicketAlgorithmAvailableUseCase_Factory implements Factory<IsFindTicketAlgorithmAvailableUseCase> {
  public final Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider;

  public IsFindTicketAlgorithmAvailableUseCase_Factory(Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public IsFindTicketAlgorithmAvailableUseCase get() {
    // Both providers are asked on every call, and the arguments follow the constructor's order:
    // feature flags first, then the locale.
    return newInstance(featureFlagsRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static IsFindTicketAlgorithmAvailableUseCase_Factory create(Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider) {
    return new IsFindTicketAlgorithmAvailableUseCase_Factory(featureFlagsRepositoryProvider, localeRepositoryProvider);
  }

  /**
   * Takes the two repositories in the same order as the use case's constructor.
   */
  public static IsFindTicketAlgorithmAvailableUseCase newInstance(com.ixdelia.core.featureflags.FeatureFlagsRepository featureFlagsRepository, cyvatix.common.locale.LocaleRepository localeRepository) {
    return new IsFindTicketAlgorithmAvailableUseCase(featureFlagsRepository, localeRepository);
  }
}
