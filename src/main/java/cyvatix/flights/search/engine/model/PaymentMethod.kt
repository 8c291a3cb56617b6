package cyvatix.flights.search.engine.model

/** A way to pay that an agency (gate) accepts, by the server's name of it. */
enum class PaymentMethod(val origin: String) {
    CARD(origin = "card"),
    UZCARD(origin = "uzcard"),
}
