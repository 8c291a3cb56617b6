package cyvatix.flights.search.informer.domain.interactor

import cyvatix.flights.search.informer.data.api.EmergencyInformerService.EmergencyInformerDto
import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository
import io.reactivex.Single

/** The emergency notice shown over a route's results: the first the service gives for it (a list of it, or none). */
class EmergencyInformerInteractor(
    private val emergencyInformerRepository: EmergencyInformerRepository,
) {

    fun getInformer(origin: String, destination: String): Single<List<EmergencyInformerDto>> =
        emergencyInformerRepository.getInformers(origin, destination).map { it.take(1) }
}
