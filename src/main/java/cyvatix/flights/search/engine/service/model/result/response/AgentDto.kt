package cyvatix.flights.search.engine.service.model.result.response

import kotlinx.serialization.Serializable

/** An agency (gate) that sells the chunk's tickets, with the ways to pay it accepts ("card"). */
@Serializable
public data class AgentDto @JvmOverloads constructor(
    val label: String,
    val hidden: Boolean = false,
    val paymentMethods: List<String> = emptyList(),
)
