package cyvatix.flights.booking.assisted.domain.model

/**
 * A special service request added to the booked order: a bag, an insurance or a service.
 * [id] is the service's or insurance's id, or the bag's allowance code; bags name their
 * passenger and segment.
 */
data class Ssr(
    val code: AdditionalFeatures.SsrCode,
    val id: String,
    val price: Price,
    val passengerIndex: Int? = null,
    val segmentIndex: Int? = null,
)
