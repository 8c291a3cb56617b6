package cyvatix.flights.search.informer.presentation

import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class EmergencyInformerModelBuilder(
    emergencyInformerInteractor: EmergencyInformerInteractor,
    emergencyInformerModelProvider: EmergencyInformerModelProvider,
)
