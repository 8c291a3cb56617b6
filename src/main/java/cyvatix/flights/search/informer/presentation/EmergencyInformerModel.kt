package cyvatix.flights.search.informer.presentation

import java.io.Serializable

/** An emergency notice as the results row and its details show it. */
data class EmergencyInformerModel(
    val id: String,
    val title: String,
    val message: String,
) : Serializable
