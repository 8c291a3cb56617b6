package cyvatix.common.badge.domain.usecase

import cyvatix.common.badge.data.TripsCounterRepository

/**
 * Resets the hotels tab's badge counter to 0, which hides the badge.
 */
class ClearHotelsCounterUseCase(private val repository: TripsCounterRepository) {

    operator fun invoke() {
        repository.setHotelsCounter(0)
    }
}
