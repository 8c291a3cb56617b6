package cyvatix.flights.search.informer.presentation

import cyvatix.flights.search.informer.data.api.EmergencyInformerService.EmergencyInformerDto

/** Turns a notice of the informer service into the model the results show. */
class EmergencyInformerModelProvider {

    fun get(informer: EmergencyInformerDto): EmergencyInformerModel =
        EmergencyInformerModel(id = informer.id, title = informer.title, message = informer.message)
}
