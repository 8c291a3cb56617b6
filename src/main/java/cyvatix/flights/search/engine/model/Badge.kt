package cyvatix.flights.search.engine.model

/** A mark over a ticket; [Client] badges are the ones the app sets itself. */
sealed class Badge {

    sealed class Client : Badge() {
        object Cheapest : Client()
    }
}
