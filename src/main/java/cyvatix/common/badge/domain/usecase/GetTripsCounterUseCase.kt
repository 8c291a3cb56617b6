package cyvatix.common.badge.domain.usecase

import cyvatix.common.badge.data.TripsCounterRepository
import io.reactivex.Observable

/**
 * The trips tab's badge counter: the current value, then every change.
 */
class GetTripsCounterUseCase(private val repository: TripsCounterRepository) {

    operator fun invoke(): Observable<Int> = repository.observeTripsCounter()
}
