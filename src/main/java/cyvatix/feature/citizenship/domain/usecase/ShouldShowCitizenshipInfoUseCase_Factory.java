/*
 * Dagger factory for ShouldShowCitizenshipInfoUseCase. It keeps one provider per constructor
 * argument and resolves neither until get() runs. get() then passes the two repositories to
 * newInstance in the constructor's order.
 */
package cyvatix.feature.citizenship.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShouldShowCitizenshipInfoUseCase on every get().
 */
public final class ShouldShowCitizenshipInfoUseCase_Factory implements Factory<ShouldShowCitizenshipInfoUseCase> {
  /**
   * Providers are stored instead of values, so each repository is looked up again on every get().
   */
  public final Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider;

  public final Provider<cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository> citizenshipInfoRepositoryProvider;

  public ShouldShowCitizenshipInfoUseCase_Factory(Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider,
      Provider<cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository> citizenshipInfoRepositoryProvider) {
    this.citizenshipRepositoryProvider = citizenshipRepositoryProvider;
    this.citizenshipInfoRepositoryProvider = citizenshipInfoRepositoryProvider;
  }

  @Override
  public ShouldShowCitizenshipInfoUseCase get() {
    // Calls each provider once per get(), so two calls give two use case objects over whatever
    // each provider returns.
    return newInstance(citizenshipRepositoryProvider.get(), citizenshipInfoRepositoryProvider.get());
  }

  /**
   * Static way to build the factory; it only stores the two providers and resolves neither.
   */
  public static ShouldShowCitizenshipInfoUseCase_Factory create(Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider,
      Provider<cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository> citizenshipInfoRepositoryProvider) {
    return new ShouldShowCitizenshipInfoUseCase_Factory(citizenshipRepositoryProvider, citizenshipInfoRepositoryProvider);
  }

  /**
   * Builds the use case from ready values without any provider; get() also goes through here.
   */
  public static ShouldShowCitizenshipInfoUseCase newInstance(cyvatix.shared.citizenship.domain.repository.CitizenshipRepository citizenshipRepository, cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository citizenshipInfoRepository) {
    return new ShouldShowCitizenshipInfoUseCase(citizenshipRepository, citizenshipInfoRepository);
  }
}
