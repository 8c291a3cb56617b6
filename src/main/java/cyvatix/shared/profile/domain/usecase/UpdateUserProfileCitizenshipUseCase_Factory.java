/*
 * Supplies UpdateUserProfileCitizenshipUseCase to a Dagger graph from three providers: the
 * citizenship update use case, the auth repository and the profile repository. The constructor and
 * create only store them. get() resolves each once per call and hands them to newInstance, whose
 * argument order follows the use case's constructor.
 */
package cyvatix.shared.profile.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UpdateUserProfileCitizenshipUseCase on every get().
 */
public final class UpdateUserProfileCitizenshipUseCase_Factory implements Factory<UpdateUserProfileCitizenshipUseCase> {
  public final Provider<cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase> updateUserCitizenshipUseCaseProvider;

  public final Provider<cyvatix.shared.auth.domain.repository.AuthRepository> authRepositoryProvider;

  public final Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider;

  public UpdateUserProfileCitizenshipUseCase_Factory(Provider<cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase> updateUserCitizenshipUseCaseProvider,
      Provider<cyvatix.shared.auth.domain.repository.AuthRepository> authRepositoryProvider,
      Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider) {
    this.updateUserCitizenshipUseCaseProvider = updateUserCitizenshipUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateUserProfileCitizenshipUseCase get() {
    // Providers run left to right: the citizenship use case first, then auth, then profile; if one
    // fails, the later ones are never asked.
    return newInstance(updateUserCitizenshipUseCaseProvider.get(), authRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor.
   */
  public static UpdateUserProfileCitizenshipUseCase_Factory create(Provider<cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase> updateUserCitizenshipUseCaseProvider,
      Provider<cyvatix.shared.auth.domain.repository.AuthRepository> authRepositoryProvider,
      Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider) {
    return new UpdateUserProfileCitizenshipUseCase_Factory(updateUserCitizenshipUseCaseProvider, authRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * For callers that already hold all three objects; the use case declares no members, so the
   * result only keeps them.
   */
  public static UpdateUserProfileCitizenshipUseCase newInstance(cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase updateUserCitizenshipUseCase, cyvatix.shared.auth.domain.repository.AuthRepository authRepository, cyvatix.shared.profile.domain.repository.ProfileRepository profileRepository) {
    return new UpdateUserProfileCitizenshipUseCase(updateUserCitizenshipUseCase, authRepository, profileRepository);
  }
}
