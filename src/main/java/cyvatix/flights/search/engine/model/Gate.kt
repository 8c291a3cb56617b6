package cyvatix.flights.search.engine.model

import cyvatix.search.shared.modelids.GateId

/** An agency that sells tickets and the ways to pay it accepts; the proposals of a hidden gate are not shown. */
data class Gate(
    val id: GateId,
    val name: String,
    val isHidden: Boolean,
    val paymentMethods: List<PaymentMethod>,
)
