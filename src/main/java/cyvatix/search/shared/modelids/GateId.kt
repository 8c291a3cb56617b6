package cyvatix.search.shared.modelids

/** An agency's (gate's) id. */
data class GateId(val value: String)
