package cyvatix.flights.search.informer.domain.interactor

import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class EmergencyInformerInteractor(
    emergencyInformerRepository: EmergencyInformerRepository,
)
