package cyvatix.search.shared.modelids

/** Identifies one agency's offer of a ticket. */
data class ProposalId(val value: String)
