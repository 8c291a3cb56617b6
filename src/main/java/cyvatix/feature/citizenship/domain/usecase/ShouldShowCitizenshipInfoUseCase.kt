/*
 * Holds the shared citizenship repository and the citizenship info repository, both passed in at
 * construction.
 */
package cyvatix.feature.citizenship.domain.usecase

class ShouldShowCitizenshipInfoUseCase(
    private val citizenshipRepository: cyvatix.shared.citizenship.domain.repository.CitizenshipRepository,
    private val citizenshipInfoRepository: cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository,
)
