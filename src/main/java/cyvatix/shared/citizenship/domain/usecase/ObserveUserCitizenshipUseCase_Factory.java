package cyvatix.shared.citizenship.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ObserveUserCitizenshipUseCase on every get().
 */
public final class ObserveUserCitizenshipUseCase_Factory implements Factory<ObserveUserCitizenshipUseCase> {
  public final Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider;

  public ObserveUserCitizenshipUseCase_Factory(Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider) {
    this.citizenshipRepositoryProvider = citizenshipRepositoryProvider;
  }

  @Override
  public ObserveUserCitizenshipUseCase get() {
    return newInstance(citizenshipRepositoryProvider.get());
  }

  public static ObserveUserCitizenshipUseCase_Factory create(Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider) {
    return new ObserveUserCitizenshipUseCase_Factory(citizenshipRepositoryProvider);
  }

  public static ObserveUserCitizenshipUseCase newInstance(cyvatix.shared.citizenship.domain.repository.CitizenshipRepository citizenshipRepository) {
    return new ObserveUserCitizenshipUseCase(citizenshipRepository);
  }
}
