package cyvatix.flights.search.engine.model

/** All proposals of a ticket, the one shown for it ([main]) and the one with baggage, if any. */
interface Proposals {
    val all: List<Proposal>
    val main: Proposal
    val baggage: Proposal?
}
