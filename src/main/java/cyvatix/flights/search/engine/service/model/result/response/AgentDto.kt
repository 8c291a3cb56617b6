package cyvatix.flights.search.engine.service.model.result.response

import kotlinx.serialization.Serializable

/** An agency (gate) that sells the chunk's tickets. */
@Serializable
public data class AgentDto(
    val label: String,
    val hidden: Boolean = false,
)
