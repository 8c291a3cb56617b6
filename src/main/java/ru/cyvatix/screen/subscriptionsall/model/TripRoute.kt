package ru.cyvatix.screen.subscriptionsall.model

/**
 * The places of a subscribed route in order; a complex route (open jaw, several legs) lists every
 * point, [TripPoint.newStart] marking a leg that does not start where the previous one ended.
 */
data class TripRoute(
    val tripPoints: List<TripPoint>,
    val isComplex: Boolean,
) {
    data class TripPoint(
        val iata: String,
        val name: String,
        val newStart: Boolean,
    )
}
