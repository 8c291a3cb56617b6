package cyvatix.shared.citizenship.domain.usecase

import cyvatix.shared.citizenship.domain.repository.CitizenshipRepository
import io.reactivex.Observable

/** The user's citizenship (a country code, "" while none is chosen) and each change of it. */
class ObserveUserCitizenshipUseCase(private val citizenshipRepository: CitizenshipRepository) {

    operator fun invoke(): Observable<String> = citizenshipRepository.observeCitizenship()
}
