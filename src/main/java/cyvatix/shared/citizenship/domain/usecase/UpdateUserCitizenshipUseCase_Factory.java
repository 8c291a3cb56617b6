/*
 * Supplies UpdateUserCitizenshipUseCase to a Dagger graph. Construction only keeps the repository
 * provider, and get() resolves it at call time and hands it to newInstance.
 */
package cyvatix.shared.citizenship.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UpdateUserCitizenshipUseCase on every get().
 */
public final class UpdateUserCitizenshipUseCase_Factory implements Factory<UpdateUserCitizenshipUseCase> {
  public final Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider;

  public UpdateUserCitizenshipUseCase_Factory(Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider) {
    this.citizenshipRepositoryProvider = citizenshipRepositoryProvider;
  }

  @Override
  public UpdateUserCitizenshipUseCase get() {
    // Makes a new use case on each call; whether the repository behind it is shared depends on
    // what the provider returns.
    return newInstance(citizenshipRepositoryProvider.get());
  }

  public static UpdateUserCitizenshipUseCase_Factory create(Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider) {
    return new UpdateUserCitizenshipUseCase_Factory(citizenshipRepositoryProvider);
  }

  /**
   * The use case forwards each update to this repository, so the repository passed here decides
   * where updates are written.
   */
  public static UpdateUserCitizenshipUseCase newInstance(cyvatix.shared.citizenship.domain.repository.CitizenshipRepository citizenshipRepository) {
    return new UpdateUserCitizenshipUseCase(citizenshipRepository);
  }
}
