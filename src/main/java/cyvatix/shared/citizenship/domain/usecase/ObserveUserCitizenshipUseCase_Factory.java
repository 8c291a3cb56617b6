/*
 * Supplies ObserveUserCitizenshipUseCase to a Dagger graph. The factory keeps the citizenship
 * repository provider, and each get() asks it for a repository and wraps that in a new use case.
 */
package cyvatix.shared.citizenship.domain.usecase;

import cyvatix.shared.citizenship.domain.repository.CitizenshipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ObserveUserCitizenshipUseCase on every get().
 */
public final class ObserveUserCitizenshipUseCase_Factory implements Factory<ObserveUserCitizenshipUseCase> {
  public final Provider<CitizenshipRepository> citizenshipRepositoryProvider;

  public ObserveUserCitizenshipUseCase_Factory(Provider<CitizenshipRepository> citizenshipRepositoryProvider) {
    this.citizenshipRepositoryProvider = citizenshipRepositoryProvider;
  }

  @Override
  public ObserveUserCitizenshipUseCase get() {
    return newInstance(citizenshipRepositoryProvider.get());
  }

  public static ObserveUserCitizenshipUseCase_Factory create(Provider<CitizenshipRepository> citizenshipRepositoryProvider) {
    return new ObserveUserCitizenshipUseCase_Factory(citizenshipRepositoryProvider);
  }

  /**
   * Builds straight from a repository already at hand; the use case returns that repository's
   * observeCitizenship stream unchanged.
   */
  public static ObserveUserCitizenshipUseCase newInstance(CitizenshipRepository citizenshipRepository) {
    return new ObserveUserCitizenshipUseCase(citizenshipRepository);
  }
}
