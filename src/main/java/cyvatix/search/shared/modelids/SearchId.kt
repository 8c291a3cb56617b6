package cyvatix.search.shared.modelids

/** The server's id of a started search. */
data class SearchId(val value: String)
