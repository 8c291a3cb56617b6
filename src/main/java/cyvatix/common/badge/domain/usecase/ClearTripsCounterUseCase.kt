package cyvatix.common.badge.domain.usecase

import cyvatix.common.badge.data.TripsCounterRepository

/**
 * Resets the trips tab's badge counter to 0, which hides the badge.
 */
class ClearTripsCounterUseCase(private val repository: TripsCounterRepository) {

    operator fun invoke() {
        repository.setTripsCounter(0)
    }
}
