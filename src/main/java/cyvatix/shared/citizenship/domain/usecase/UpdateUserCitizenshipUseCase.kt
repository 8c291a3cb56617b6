package cyvatix.shared.citizenship.domain.usecase

import cyvatix.shared.citizenship.domain.repository.CitizenshipRepository

/** Makes a country (its code) the user's citizenship. */
class UpdateUserCitizenshipUseCase(private val citizenshipRepository: CitizenshipRepository) {

    operator fun invoke(citizenship: String) = citizenshipRepository.updateCitizenship(citizenship)
}
