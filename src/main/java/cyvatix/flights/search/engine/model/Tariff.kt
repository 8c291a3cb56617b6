package cyvatix.flights.search.engine.model

/** One fare of a proposal, with the pieces of checked baggage it includes. */
data class Tariff(val baggagePieces: Int) {

    fun hasBaggage(): Boolean = baggagePieces > 0
}
