package cyvatix.shared.citizenship.domain.usecase

class UpdateUserCitizenshipUseCase(
    private val citizenshipRepository: cyvatix.shared.citizenship.domain.repository.CitizenshipRepository,
)
