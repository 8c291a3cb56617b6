/*
 * Holds the citizenship update use case together with the auth and profile repositories; with no
 * methods, it only keeps these three objects.
 */
package cyvatix.shared.profile.domain.usecase

class UpdateUserProfileCitizenshipUseCase(
    private val updateUserCitizenshipUseCase: cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase,
    private val authRepository: cyvatix.shared.auth.domain.repository.AuthRepository,
    private val profileRepository: cyvatix.shared.profile.domain.repository.ProfileRepository,
)
