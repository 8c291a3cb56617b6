/*
 * Lets the details presenter show a notice's title and message.
 */
package cyvatix.flights.search.informer.presentation.details

interface EmergencyInformerDetailsView {
    fun showInformer(title: String, message: String)
}
