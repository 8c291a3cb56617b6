package cyvatix.common.badge.domain.usecase

import cyvatix.common.badge.data.TripsCounterRepository

/** Shows the badge on the hotels tab. */
class EnableHotelsBadgeUseCase(private val tripsCounterRepository: TripsCounterRepository) {

    operator fun invoke() {
        tripsCounterRepository.setHotelsCounter(1)
    }
}
