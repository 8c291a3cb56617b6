package cyvatix.flights.search.informer.presentation

import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.screen.results.adapters.delegates.UnshownItemDelegate

/**
 * An emergency notice over the results; its data comes with the informer's service.
 */
class EmergencyInformerDelegate(listener: Listener) :
    UnshownItemDelegate<EmergencyInformerDelegate.EmergencyInformerViewModel>(EmergencyInformerViewModel::class.java) {

    /** Its data comes with the informer's service. */
    object EmergencyInformerViewModel : ResultItem

    interface Listener
}
