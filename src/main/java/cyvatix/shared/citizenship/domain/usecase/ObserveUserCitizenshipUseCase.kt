package cyvatix.shared.citizenship.domain.usecase

class ObserveUserCitizenshipUseCase(
    private val citizenshipRepository: cyvatix.shared.citizenship.domain.repository.CitizenshipRepository,
)
